package app.text

/**
 * The string helpers under the names the callers import. Each decoder hands on to
 * [app.text.AppUtils.stripNoiseChars]; nothing here decodes by itself.
 */
object StringDecoder {
    @JvmStatic
    fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun decode(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun decodeSafe(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun decrypt(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun fromCommaFormatter(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun Backdoor(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun convertUtf8ToString(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun buildTag(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun convertToTxt(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun strip(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun from(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun S(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun safeText(str: String): String = app.text.AppUtils.stripNoiseChars(str)

    @JvmStatic
    fun logDownloadDebug(message: String) = app.text.AppUtils.logDownloadDebug(message)

    @JvmStatic
    fun logDownloadError(message: String) = app.text.AppUtils.logDownloadError(message)

    @JvmStatic
    fun buildMessage(encodedPrefix: String, builder: StringBuilder, type: Class<*>, encodedSuffix: String): String =
        app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix)

    object AppUtils {
        @JvmStatic
        fun stripNoiseChars(str: String): String = app.text.AppUtils.stripNoiseChars(str)

        @JvmStatic
        fun decode(str: String): String = app.text.AppUtils.stripNoiseChars(str)

        @JvmStatic
        fun decrypt(str: String): String = app.text.AppUtils.stripNoiseChars(str)

        @JvmStatic
        fun logDownloadInfo(message: String) = app.text.AppUtils.logDownloadInfo(message)
    }

    object MessageUtils {
        @JvmStatic
        fun joinDecoded(encodedPrefix: String, builder: StringBuilder, type: Class<*>, encodedSuffix: String): String =
            app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix)
    }

    object MessageBuilder {
        @JvmStatic
        fun build(encodedPrefix: String, builder: StringBuilder, type: Class<*>, encodedSuffix: String): String =
            app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix)
    }

    object ClassNames {
        @JvmStatic
        fun describe(encodedPrefix: String, builder: StringBuilder, type: Class<*>, encodedSuffix: String): String =
            app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix)
    }

    /** The decoder and the members of [app.text.MessageFormatter] that callers reach under this nested name. */
    object MessageFormatter {
        @JvmStatic
        fun format(str: String): String = app.text.AppUtils.stripNoiseChars(str)

        @JvmStatic
        fun buildMessage(encodedPrefix: String, builder: StringBuilder, type: Class<*>, encodedSuffix: String): String =
            app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix)

        @JvmStatic
        fun formatClassMessage(encodedPrefix: String, builder: StringBuilder, type: Class<*>, encodedSuffix: String): String =
            app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix)

        @JvmStatic
        fun format(encodedPrefix: String, builder: StringBuilder, type: Class<*>, encodedSuffix: String): String =
            app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix)

        @JvmStatic
        fun appendBooleanAndClose(builder: StringBuilder, flag: Boolean, closing: Char): String =
            app.text.MessageFormatter.appendBooleanAndClose(builder, flag, closing)

        @JvmStatic
        fun appendAndClose(builder: StringBuilder, flag: Boolean, closing: Char): String =
            app.text.MessageFormatter.appendBooleanAndClose(builder, flag, closing)
    }

    /** buildMessage under the nested name the call message handler's service checks call. */
    object Messages {
        @JvmStatic
        fun appendAround(encodedPrefix: String, builder: StringBuilder, type: Class<*>, encodedSuffix: String): String =
            app.text.MessageFormatter.buildMessage(encodedPrefix, builder, type, encodedSuffix)
    }

    object WarnLog {
        /** Appends the path to the builder and writes the result as a warning under tag. */
        @JvmStatic
        fun warn(builder: StringBuilder, path: String?, tag: String) {
            builder.append(path)
            app.util3.AppLogger.warn(tag, builder.toString())
        }
    }
}
