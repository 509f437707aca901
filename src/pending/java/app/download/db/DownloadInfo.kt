package app.download.db

import app.camera.impl.LongAppender
import app.download3.DownloadRequest
import app.handlers.LogFormat
import app.text.AppUtils

/**
 * Mutable fields such as fileName, paused and retryCount take part in the generated equals and
 * hashCode, so changing one after storing an instance in a hash set or map key makes it
 * unreachable there.
 */
data class DownloadInfo(

    val downloadUrl: String,

    val uri: DownloadRequest,

    val directory: String,

    var fileName: String,

    val partialSupport: Int,

    var paused: Boolean,

    var contentType: String,

    var contentLength: Long,

    var errorCode: String,

    var errorReason: Int,

    var etag: String,

    val updatedAt: Long,

    var retryCount: Long,

    var downloadDuration: Int,

    var rangeStart: Long,

    val acceptsRanges: Boolean,

    val extraData: Long,

    val source: String,

    val referrer: String,

    val extra: String
    ) {
    override fun toString(): String {
        return buildString {
            // Each appender writes its value followed by the label for the next field, so calls
            // must stay in constructor order.
            append(AppUtils.stripNoiseChars("DbD\$own%loa&dIn'fo((tas)kKe*y="))
            FragmentedMp4Factory.appendStringAndText(this, downloadUrl, ", d\$own%loa&dUr'l=")
            // uri is appended through its own toString with no trailing label, so the next label
            // is appended separately on the following line.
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
            // The final call appends the closing parenthesis instead of another label.
            LogFormat.LogMessages.buildMessage(this, extra, ")")
        }
    }
}
