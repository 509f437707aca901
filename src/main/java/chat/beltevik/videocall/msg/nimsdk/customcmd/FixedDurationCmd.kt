/*
 * Holds a fixed-duration notification with four nullable fields, read from the snake_case keys in
 * @SerializedName, the duration being in seconds as its key says. Data-class equals and hashCode
 * cover all four fields; toString chains helper appends in field order.
 */
package chat.beltevik.videocall.msg.nimsdk.customcmd

import analytics.params.LogBuilderUtils
import app.text.AppUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import unnamed.FragmentedMp4Factory
import unnamed.LogPacketHelper

@Keep
data class FixedDurationCmd(
    @SerializedName("target_uid") val targetUid: String?,
    @SerializedName("agent_id") val agentId: String?,
    @SerializedName("duration_second") val duration: Int?,
    @SerializedName("channel_id") val channelId: String?,
) : NotificationCmd() {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(AppUtils.stripNoiseChars("Fix\$edD%ura&tio'nCm(d(t)arg*etU+id="))
        FragmentedMp4Factory.appendField(builder, targetUid, ", a\$gen%tId&=")
        FragmentedMp4Factory.appendField(builder, agentId, ", d\$ura%tio&n=")
        // duration is an Int?, so it goes through LogPacketHelper rather than the string helper
        // used for the other fields.
        LogPacketHelper.appendField(builder, duration, ", c\$han%nel&Id=")
        return LogBuilderUtils.appendAndClose(builder, channelId, ')')
    }
}
