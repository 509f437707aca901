/*
 * Record keyed by taskId whose every field has a default, so callers may pass any leading run or
 * named subset. A secondary constructor maps an attachment's url and file name onto extFileName
 * and extraInfo, and url and fileName read them back.
 */
package app.download.db

import app.camera.impl.LongAppender
import app.handlers.LogFormat
import app.text.AppUtils
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory

data class ReadTaskKey(
    @JvmField val taskId: String = AppUtils.stripNoiseChars(""),
    @JvmField val length: Long = 0,
    @JvmField val readLength: Long = -1,
    @JvmField var time: Long = 0,
    @JvmField var retryCount: Long = System.currentTimeMillis(),
    @JvmField var priority: Int = 0,
    @JvmField val extFileName: String = AppUtils.stripNoiseChars(""), @JvmField val extraInfo: String = AppUtils.stripNoiseChars("")
    ) {
    /** An attachment's range: the whole file at [url], written under [fileName]. */
    constructor(taskId: String, length: Long, readLength: Long, url: String, fileName: String) :
            this(taskId, length, readLength, extFileName = url, extraInfo = fileName)

    // The ext_url and ext_file_name columns under the names the http download task reads.
    val url: String get() = extFileName
    /**
     * Reads extraInfo, which the secondary constructor fills from its fileName argument.
     */
    val fileName: String get() = extraInfo

    override fun toString(): String {
        return buildString {
            append(AppUtils.stripNoiseChars("DbT\$ask%Thr&ead'(ta(skK)ey="))
            FragmentedMp4Factory.appendStringAndText(this, taskId, ", p\$osi%tio&n=")
            LongAppender.appendLong(this, length, ", l\$eng%th=")
            LongAppender.appendLong(this, readLength, ", r\$ead%yLe&ngt'h=")
            LongAppender.appendLong(this, time, ", t\$ime%=")
            LongAppender.appendLong(this, retryCount, ", r\$etr%yCo&unt'=")
            CompositeMediaFactory.appendIntAndText(this, priority, ", e\$xtU%rl=")
            FragmentedMp4Factory.appendStringAndText(this, extFileName, ", e\$xtF%ile&nam'e=")
            LogFormat.LogMessages.buildMessage(this, extraInfo, ")")
        }
    }
}
