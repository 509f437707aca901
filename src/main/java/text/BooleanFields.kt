package text

/** A toString helper under the name its callers import; labels are hidden strings. */
object BooleanFields {
    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()
}
