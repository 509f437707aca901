package strings

/** Int parsing under the name these callers import. */
object IntParser {

    /** The decimal int in [text], or null when there is none or [text] is null. */
    @JvmStatic
    fun parseOrNull(text: String?): Int? = text?.toIntOrNull()

    /** [parseOrNull] under the name the user info mapper calls. */
    @JvmStatic
    fun parse(text: String?): Int? = parseOrNull(text)
}
