package TextHelpers

/** Substring check on the Kotlin text functions, under the name these callers import. */
object StringMatcher {

    /** True when [text] holds [other]; a null [text] holds nothing. */
    @JvmStatic
    fun contains(text: CharSequence?, other: CharSequence, ignoreCase: Boolean): Boolean =
        text != null && text.contains(other, ignoreCase)

    /** Kotlin's String.equals(other, ignoreCase), as the share checks compare a uri scheme; null equals only null. */
    @JvmStatic
    fun textEquals(text: String?, other: String?, ignoreCase: Boolean): Boolean =
        text.equals(other, ignoreCase)
}
