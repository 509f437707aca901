package app.parse

/** Text parsing helpers; IntParser.parse reads a whole number (kotlin's toLongOrNull, as ke9.hC_2.e8). */
object TextHelpers {
    object IntParser {
        @JvmStatic
        fun parse(text: String): Long? = ke9.hC_2.e8(text)
    }
}
