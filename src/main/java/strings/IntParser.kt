package strings

/** Int parsing under the name these callers import. */
object IntParser {

    /** The decimal int in [text], or null when there is none or [text] is null. */
    @JvmStatic
    fun parseOrNull(text: String?): Int? = text?.toIntOrNull()
}
