package format

/** A toString helper under the name its callers import; labels are hidden strings. */
object StringAppender {
    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()
}
