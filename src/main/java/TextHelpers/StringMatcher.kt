package TextHelpers

/** Substring check and replace on the Kotlin text functions, under the name these callers import. */
object StringMatcher {

    /** True when [text] holds [other]; a null [text] holds nothing. */
    @JvmStatic
    fun contains(text: CharSequence?, other: CharSequence, ignoreCase: Boolean): Boolean =
        text != null && text.contains(other, ignoreCase)

    /** Every [oldValue] in [text] replaced by [newValue], as kotlin.text's replace does. */
    @JvmStatic
    fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
        text.replace(oldValue, newValue, ignoreCase)
}
