package gb

/** A toString helper under the name its callers import. */
object ValueAppender {
    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun appendStringAndClose(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()
}
