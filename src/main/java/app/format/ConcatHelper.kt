package app.format

import app.text.AppUtils

/** A toString helper under the name its callers import; labels are hidden strings. */
object ConcatHelper {
    /** Decoded [label], [first], decoded [label2], [second]; returns the text. */
    @JvmStatic
    fun concat(label: String, builder: StringBuilder, first: Any?, label2: String, second: Any?): String =
        builder.append(AppUtils.stripNoiseChars(label)).append(first)
            .append(AppUtils.stripNoiseChars(label2)).append(second).toString()

    /** [concat], under the name the me page calls. */
    @JvmStatic
    fun build(label: String, builder: StringBuilder, first: Any?, label2: String, second: Any?): String =
        concat(label, builder, first, label2, second)

    /** [concat], under the name the half pay dialog calls. */
    @JvmStatic
    fun format(label: String, builder: StringBuilder, first: Any?, label2: String, second: Any?): String =
        concat(label, builder, first, label2, second)
}
