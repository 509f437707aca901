package app.util

import androidx.sqlite.db.SupportSQLiteDatabase
import app.api.RequestSender
import app.paging2.Result2
import app.text.ErrorLogger

/**
 * Checks and small helpers under the name ErrorHelpers; they hand on to AppUtils (whose nested
 * name some callers use) and to app.text.ErrorLogger.
 */
object ErrorHelpers {

    @JvmStatic
    fun checkState(value: Boolean, lazyMessage: String) = app.util.AppUtils.checkState(value, lazyMessage)

    @JvmStatic
    fun assertNotEmpty(value: Any?, lazyMessage: String) = app.util.AppUtils.assertNotEmpty(value, lazyMessage)

    @JvmStatic
    fun lastIndex(list: List<Any?>): Int = app.util.AppUtils.lastIndex(list)

    @JvmStatic
    fun encodeBase64(byteArray: ByteArray): String = app.util.AppUtils.encodeBase64(byteArray)

    @JvmStatic
    fun reportNetError(result: Result2<*>) = app.util.AppUtils.reportNetError(result)

    @JvmStatic
    fun mapDomainUrl(url: String): String = app.util.AppUtils.mapDomainUrl(url)

    @JvmStatic
    fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) = app.util.AppUtils.dropFtsSyncTriggers(db)

    @JvmStatic
    fun buildDownloadRequest(
        type: String,
        resourceId: String,
        resourceType: String,
        source: String,
        referrerId: String,
        referrerType: String
    ): RequestSender = app.util.AppUtils.buildDownloadRequest(type, resourceId, resourceType, source, referrerId, referrerType)

    /** Stripped prefix, the type, then the stripped suffix; for "need an implementation" errors. */
    @JvmStatic
    fun buildMessage(codedPrefix: String, builder: StringBuilder, type: Class<*>, codedSuffix: String): String {
        builder.append(app.text.AppUtils.stripNoiseChars(codedPrefix))
        builder.append(type)
        builder.append(app.text.AppUtils.stripNoiseChars(codedSuffix))
        return builder.toString()
    }

    @JvmStatic
    fun logError(codedPrefix: String, builder: StringBuilder, error: Any?, logger: Any?, tag: String) =
        ErrorLogger.logError(codedPrefix, builder, error, logger, tag)

    object AppUtils {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> listOfOrEmpty(vararg elements: T): List<T> = app.util.AppUtils.listOfOrEmpty(*elements) as List<T>

        @JvmStatic
        fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) = app.util.AppUtils.dropFtsSyncTriggers(db)

        /** app.util.AppUtils.mapDomainUrl, under the nested name the web view evaluator loads its URLs through. */
        @JvmStatic
        fun mapDomainUrl(url: String): String = app.util.AppUtils.mapDomainUrl(url)
    }
}
