/*
 * End-of-PK details nested in the room-end command. It holds private model, type and end-type
 * codes, a rest time, an end timestamp and the optional per-side results. remainingTime is its
 * only logic: it turns the end timestamp into a countdown against the local clock, corrected by
 * the offset held in CallStateGuard. Whenever a timestamp is present, it also logs its inputs on
 * each read.
 */
package app.pk.message

import app.call.report.CallStateGuard
import app.text.AppUtils
import app.util3.AppLogger
import com.google.gson.annotations.SerializedName
import unnamed.CompositeMediaFactory

// PkRoomEndModel - PK直播间结束信息模型
internal class PkRoomEndModel {
    @SerializedName("c_model")
    private val cModel: Int = 1
    @SerializedName("c_type")
    private val cType: Int = 0
    @SerializedName("end_type")
    private val endType: Int = 0
    @SerializedName("pk_rest_time")
    private val pkRestTime: Int = 0
    @SerializedName("end_timestamp")
    private val endTimestamp: Int = 0
    @SerializedName("pk_result")
    val pkResult: PkEndResult? = null

    /**
     * Example: endTimestamp 1000, offset-corrected now 970 and pkRestTime 60 give rTime 30, so the
     * getter returns 30. With pkRestTime 20 it returns 20 instead. rTime is not clamped, so the
     * result goes negative once the end time has passed.
     */
    val remainingTime: Int
        get() {
            // A zero or negative timestamp skips the clock and returns pkRestTime unchanged,
            // without logging.
            if (endTimestamp <= 0) return pkRestTime
            // Adds the CallStateGuard offset to the local milliseconds before dividing by 1000, so
            // now is measured in whole seconds. The Long is narrowed to Int only after the
            // division.
            val curRealTime: Int =
                ((System.currentTimeMillis() + CallStateGuard.instance.timeOffset) / 1000).toInt()
            val rTime: Int = endTimestamp - curRealTime
            val logger = AppLogger.instance
            val tag = AppUtils.stripNoiseChars(text = "PKR\$oom%Tim&e")
            val builder = StringBuilder()
            builder.append(AppUtils.stripNoiseChars(text = "PKR\$oom%End& ge'tRe(alC)oun*tdo+wn ,pkR-est.Tim/e="))
            CompositeMediaFactory.appendIntAndText(builder, pkRestTime, " en\$dTi%mes&tam'p=")
            val text = builder.append(endTimestamp)
                .append(AppUtils.stripNoiseChars(text = " di\$ff="))
                .append(rTime)
                .append(AppUtils.stripNoiseChars(text = " fi\$xTi%me="))
                .append(CallStateGuard.instance.timeOffset)
                .toString()
            logger.debug(tag, text)
            // Takes the smaller value, so the countdown never exceeds pkRestTime whatever the
            // clock says.
            return minOf(rTime, pkRestTime)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkRoomEndModel) return false

        if (cModel != other.cModel) return false
        if (cType != other.cType) return false
        if (endType != other.endType) return false
        if (pkRestTime != other.pkRestTime) return false
        if (endTimestamp != other.endTimestamp) return false
        if (pkResult != other.pkResult) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cModel
        result = 31 * result + cType
        result = 31 * result + endType
        result = 31 * result + pkRestTime
        result = 31 * result + endTimestamp
        result = 31 * result + (pkResult?.hashCode() ?: 0)
        return result
    }

    /**
     * As in the other models, each numeric append is followed by the label of the next field.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars(text = "PKR\$oom%End&(cM'ode(l="))
        CompositeMediaFactory.appendIntAndText(builder, cModel, ", c\$Typ%e=")
        CompositeMediaFactory.appendIntAndText(builder, cType, ", e\$ndT%ype&=")
        CompositeMediaFactory.appendIntAndText(builder, endType, ", p\$kRe%stT&ime'=")
        CompositeMediaFactory.appendIntAndText(builder, pkRestTime, ", e\$ndT%ime&sta'mp=")
        CompositeMediaFactory.appendIntAndText(builder, endTimestamp, ", p\$kRe%sul&t=")
        return builder.append(pkResult).append(')').toString()
    }
}
