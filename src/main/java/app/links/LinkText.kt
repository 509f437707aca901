package app.links

import app.text.AppUtils

/** toString helper under the name the splash screen imports; prefix and suffix are hidden strings. */
object LinkText {
    /** Returns the decoded [prefix], [value] and the decoded [suffix], appended to [builder]. */
    @JvmStatic
    fun build(prefix: String, builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(AppUtils.stripNoiseChars(prefix)).append(value).append(AppUtils.stripNoiseChars(suffix)).toString()
}
