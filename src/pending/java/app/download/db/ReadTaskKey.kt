package app.download.db

import app.camera.impl.LongAppender
import app.handlers.LogFormat
import app.text.AppUtils

/**
 * retryCount defaults to the current time in milliseconds, read at each construction, so two
 * instances built from defaults usually differ and compare unequal; readLength defaults to -1.
 */
data class ReadTaskKey(
    val taskId: String = AppUtils.stripNoiseChars(""),
    val length: Long = 0,
    val readLength: Long = -1,
    var time: Long = 0,
    var retryCount: Long = System.currentTimeMillis(),
    var priority: Int = 0,
    val extFileName: String = AppUtils.stripNoiseChars(""), val extraInfo: String = AppUtils.stripNoiseChars("")
    ) {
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
