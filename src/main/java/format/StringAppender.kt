package format

/** A toString helper under the name its callers import; labels are hidden strings. */
object StringAppender {
    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()

    /** [appendClosing] for a last string value. */
    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, value: String?, closing: Char): String =
        appendClosing(builder, value, closing)

    /** [appendClosing] for a last int value. */
    @JvmStatic
    fun appendCharAndEquals(builder: StringBuilder, value: Int, closing: Char): String =
        appendClosing(builder, value, closing)
}
