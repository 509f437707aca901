/*
 * Holds one download's record in twenty constructor fields and lets other code reach the same
 * storage under a second set of names. Each val alias only reads its field and each var alias
 * reads and writes it, so a write through status lands in contentType and shows up in copy, equals
 * and toString. The aliases are body properties, so the data-class equals, hashCode and copy use
 * only the constructor fields. toString chains helper appenders that emit the fields in
 * constructor order.
 */
package app.download.db

import app.camera.impl.LongAppender
import app.download3.DownloadRequest
import app.handlers.LogFormat
import app.text.AppUtils
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

/**
 * Every field is a public JVM field, and the var ones can be changed in place by any holder of the
 * instance, which also changes its hashCode.
 */
data class DownloadInfo(

    @JvmField val downloadUrl: String,

    @JvmField val uri: DownloadRequest,

    @JvmField val directory: String,

    @JvmField var fileName: String,

    @JvmField val partialSupport: Int,

    @JvmField var paused: Boolean,

    @JvmField var contentType: String,

    @JvmField var contentLength: Long,

    @JvmField var errorCode: String,

    @JvmField var errorReason: Int,

    @JvmField var etag: String?,

    @JvmField val updatedAt: Long,

    @JvmField var retryCount: Long,

    @JvmField var downloadDuration: Int,

    @JvmField var rangeStart: Long,

    @JvmField val acceptsRanges: Boolean,

    @JvmField val extraData: Long,

    @JvmField val source: String?,

    @JvmField val referrer: String?,

    @JvmField val extra: String?
    ) {
    // The same record under the names the http download task reads it by (the column each
    // field holds is the label that toString prints before its value).
    val taskKey: String get() = downloadUrl
    val request: DownloadRequest get() = uri
    val saveDir: String get() = directory
    val threadCount: Int get() = partialSupport
    /**
     * There is no separate storage: setting supportsRange = true is the same as setting paused =
     * true.
     */
    var supportsRange: Boolean
        get() = paused
        set(value) { paused = value }
    var status: String
        get() = contentType
        set(value) { contentType = value }
    var totalLength: Long
        get() = contentLength
        set(value) { contentLength = value }
    var mimeType: String
        get() = errorCode
        set(value) { errorCode = value }
    var errorMessage: String?
        get() = etag
        set(value) { etag = value }
    val startTime: Long get() = updatedAt
    /**
     * updateTime and assignDate below both read and write retryCount, so a write through either
     * name is seen by the other.
     */
    var updateTime: Long
        get() = retryCount
        set(value) { retryCount = value }
    /** The torrent task's name for the update time. */
    var assignDate: Long
        get() = retryCount
        set(value) { retryCount = value }
    val statsValue: Long get() = rangeStart
    val statsCount: Int get() = downloadDuration
    val alignChunks: Boolean get() = acceptsRanges
    val chunkAlignment: Long get() = extraData
    val origin: String? get() = extra

    /**
     * Starts with a cleaned prefix; each helper call then gets the builder, one field and the
     * label text that follows that field, so labels sit between values in the order of these
     * calls.
     */
    override fun toString(): String {
        return buildString {
            append(AppUtils.stripNoiseChars("DbD\$own%loa&dIn'fo((tas)kKe*y="))
            FragmentedMp4Factory.appendStringAndText(this, downloadUrl, ", d\$own%loa&dUr'l=")
            // uri is added by plain append, which uses its own toString; the text after it comes
            // from the separate cleaned append on the next line.
            append(uri)
            append(AppUtils.stripNoiseChars(", f\$ile%Dir&="))
            FragmentedMp4Factory.appendStringAndText(this, directory, ", f\$ile%Nam&e=")
            FragmentedMp4Factory.appendStringAndText(this, fileName, ", t\$hre%adC&oun't=")
            CompositeMediaFactory.appendIntAndText(this, partialSupport, ", p\$art%Sup&por't=")
            Builders.BooleanAppender.appendBoolean(this, paused, ", s\$tat%e=")
            FragmentedMp4Factory.appendStringAndText(this, contentType, ", c\$ont%ent&Len'gth(=")
            LongAppender.appendLong(this, contentLength, ", c\$ont%ent&Typ'e=")
            FragmentedMp4Factory.appendStringAndText(this, errorCode, ", e\$rro%rCo&de=")
            CompositeMediaFactory.appendIntAndText(this, errorReason, ", e\$rro%rRe&aso'n=")
            FragmentedMp4Factory.appendStringAndText(this, etag, ", c\$rea%teT&ime'=")
            LongAppender.appendLong(this, updatedAt, ", u\$pda%teT&ime'=")
            LongAppender.appendLong(this, retryCount, ", r\$etr%yCo&unt'=")
            CompositeMediaFactory.appendIntAndText(this, downloadDuration, ", d\$own%loa&dDu'rat(ion)=")
            LongAppender.appendLong(this, rangeStart, ", r\$equ%est&Ran'geA(lig)n=")
            Builders.BooleanAppender.appendBoolean(this, acceptsRanges, ", r\$equ%est&Ran'geL(eng)th=")
            LongAppender.appendLong(this, extraData, ", e\$xtI%nfo&Dat'a=")
            FragmentedMp4Factory.appendStringAndText(this, source, ", s\$our%ce=")
            FragmentedMp4Factory.appendStringAndText(this, referrer, ", r\$efe%rre&r=")
            // extra is the last field, so it is paired with the closing parenthesis instead of a
            // label.
            LogFormat.LogMessages.buildMessage(this, extra, ")")
        }
    }
}
