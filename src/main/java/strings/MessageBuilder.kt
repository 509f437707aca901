package strings

import app.text.MessageFormatter

/** [MessageFormatter.format] under the name the video stats reporter builds its missing-service message by. */
object MessageBuilder {
    /** The decoded prefix, the class, then the decoded suffix. */
    @JvmStatic
    fun formatWithClass(encodedPrefix: String, builder: StringBuilder, type: Class<*>, encodedSuffix: String): String =
        MessageFormatter.format(encodedPrefix, builder, type, encodedSuffix)
}
