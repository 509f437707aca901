package app.text

/** Text checks on the Kotlin text functions, under the names these callers use. */
object TextHelpers {

    /** Kotlin's [Charsets.UTF_8] under the name the chat room's notify data encoder reads. */
    @JvmField
    val UTF_8: java.nio.charset.Charset = Charsets.UTF_8

    /** [Charsets.UTF_8] under the name the billing initializer's install-id seed reads. */
    @JvmField
    val DEFAULT_CHARSET: java.nio.charset.Charset = Charsets.UTF_8

    /** True when [text] holds [other]; a null [text] holds nothing. */
    @JvmStatic
    fun contains(text: CharSequence?, other: CharSequence, ignoreCase: Boolean): Boolean =
        text != null && text.contains(other, ignoreCase)

    /** [text] without leading and trailing whitespace; null gives "". */
    @JvmStatic
    fun trim(text: CharSequence?): CharSequence = text?.trim() ?: ""

    /** Kotlin's [isBlank]: [text] is empty or only whitespace (the live wall's country icon check). */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    object StringMatcher {
        /** Equality of two possibly null strings, optionally ignoring case. */
        @JvmStatic
        fun textEquals(first: String?, second: String?, ignoreCase: Boolean): Boolean =
            first.equals(second, ignoreCase)

        /** Same as [textEquals]. */
        @JvmStatic
        fun equals(first: String?, second: String?, ignoreCase: Boolean): Boolean =
            textEquals(first, second, ignoreCase)

        /** [strings.StringMatcher.replace] under this holder, as the newline input filter calls it. */
        @JvmStatic
        fun replace(text: String, oldValue: String, newValue: String, ignoreCase: Boolean): String =
            strings.StringMatcher.replace(text, oldValue, newValue, ignoreCase)
    }

    object IntParser {
        /** The decimal int in [text], or null when there is none. */
        @JvmStatic
        fun parseIntOrNull(text: String?): Int? = text?.toIntOrNull()
    }
}
