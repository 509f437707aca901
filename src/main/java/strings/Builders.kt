package strings

import app.strings.StringAppender

/** The toString helper under the name the chat purchase state (Java) imports: hands on to [StringAppender]. */
object Builders {
    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendValue(builder: StringBuilder, value: Any?, label: String): StringBuilder =
        StringAppender.appendValue(builder, value, label)
}
