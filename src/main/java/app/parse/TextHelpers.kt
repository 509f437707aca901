package app.parse

/** Text parsing helpers; IntParser.parse reads a whole number (kotlin's toLongOrNull). */
object TextHelpers {
    object IntParser {
        @JvmStatic
        fun parse(text: String): Long? = text.toLongOrNull()
    }
}
