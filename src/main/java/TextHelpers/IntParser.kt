package TextHelpers

/** Int parsing under the name these callers import. */
object IntParser {

    /** The decimal int in [text], or null when there is none. */
    @JvmStatic
    fun parseIntOrNull(text: String): Int? = text.toIntOrNull()

    /** [parseIntOrNull] under the name the tracker's bucket check calls. */
    @JvmStatic
    fun parseInt(text: String): Int? = parseIntOrNull(text)
}
