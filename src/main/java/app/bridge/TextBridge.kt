package app.bridge

import app.text.AppUtils

/** toString helper under the name the splash screen imports; labels are hidden strings. */
object TextBridge {
    /** Appends the decoded [label] to [builder] and returns the finished text. */
    @JvmStatic
    fun join(label: String, builder: StringBuilder): String =
        builder.append(AppUtils.stripNoiseChars(label)).toString()
}
