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

    /** Kotlin's String.replace(old, new, ignoreCase), as the UTM referrer strips its marker. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)

    /** Kotlin's String.endsWith(suffix, ignoreCase), as the raw referrer checks for a closing brace. */
    @JvmStatic
    fun endsWith(text: String, suffix: String, ignoreCase: Boolean): Boolean =
        text.endsWith(suffix, ignoreCase)
}
