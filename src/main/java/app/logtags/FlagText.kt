package app.logtags

import app.text.AppUtils

/** toString helper under the name the splash screen imports; labels are hidden strings. */
object FlagText {
    /** Returns two labelled flags appended to [builder]: label, first, label2, second. */
    @JvmStatic
    fun build(label: String, builder: StringBuilder, first: Boolean, label2: String, second: Boolean): String =
        builder.append(AppUtils.stripNoiseChars(label)).append(first)
            .append(AppUtils.stripNoiseChars(label2)).append(second).toString()
}
