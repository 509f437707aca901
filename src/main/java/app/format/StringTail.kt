package app.format

/** A toString helper under the name its callers import; labels are hidden strings. */
object StringTail {
    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun appendLast(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()
}
