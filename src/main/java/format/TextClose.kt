package format

/** A toString helper under the name its callers import; labels are hidden strings. */
object TextClose {
    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun close(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()

    /** [close] under the name the web notification message's toString calls. */
    @JvmStatic
    fun appendFromSet(builder: StringBuilder, value: Any?, closing: Char): String = close(builder, value, closing)
}
