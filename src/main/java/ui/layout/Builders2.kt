package ui.layout

/** A toString helper under the name its callers import; labels are hidden strings. */
object Builders2 {
    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun appendChar(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()

    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun appendIntLast(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()

    /** Appends [value] and [closing]; returns the finished text. */
    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Any?, closing: Char): String =
        builder.append(value).append(closing).toString()

    /** Closing a toString: the last value, then the closing character (the IM SDK's name for it). */
    object CharAppender {
        @JvmStatic
        fun appendChar(builder: StringBuilder, value: Any?, close: Char): String =
            builder.append(value).append(close).toString()

        /** [appendChar] under the name the game result's toString (app.permission.GameResult) calls. */
        @JvmStatic
        fun appendAndClose(builder: StringBuilder, value: Any?, close: Char): String = appendChar(builder, value, close)
    }
}
