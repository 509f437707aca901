package app.text

/** A toString helper under the name its callers import; labels are hidden strings. */
object BooleanClose {
    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun close(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()
}
