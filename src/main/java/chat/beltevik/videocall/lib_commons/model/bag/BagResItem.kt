/*
 * The display and resource details of a bag item, kept Serializable. canWear compares the current
 * time, corrected by an offset, against expireAt, and the frame getters return their resources
 * only while that check passes.
 */
package chat.beltevik.videocall.lib_commons.model.bag

import app.call.report.CallStateGuard
import app.util3.AppLogger
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BagResItem(
    @SerializedName("item_name") val name: String? = null,
    @SerializedName("item_rsc_type") val rscType: String? = null,
    @SerializedName("item_display_url") val icon: String? = null,
    @SerializedName("item_anim_url") val animUrl: String? = null,
    @SerializedName("item_rsc_url") var rscUrl: String? = null,
    @SerializedName("expire_at") val expireAt: Long = 0L,    //到期时间，0为永久有效
    @SerializedName("chat_frame_rsc") val chatFrameRsc: ChatFrameRsc? = null
) : Serializable {

    /**
     * 判断是否中途是否失效 0则为永久有效
     */
    fun canWear(): Boolean {
        if(expireAt==0L) {
            return true
        }
        // The local clock plus CallStateGuard.timeOffset is converted from milliseconds to whole
        // seconds to match expireAt. For example, 10,500 ms with an offset of 500 gives 11.
        val now = (System.currentTimeMillis() + CallStateGuard.timeOffset)/1000
        // The expiry second itself still counts as wearable.
        return (now<=expireAt).also {
            AppLogger.i("Bag\$" + "Res%Ite&m", "isC\$anW%ear&=$it fi\$xTi%me=${CallStateGuard.timeOffset} ex\$pir%eAt&=${expireAt} no\$w=${now} na\$me=${name}")
        }
    }
    /**
     * Each read calls canWear again, which also writes a log line.
     */
    val avatarFrameUrl: String?
        get() = if (canWear()) rscUrl else null

    val chatFrame: ChatFrameRsc?
        get() = if (canWear()) chatFrameRsc else null

    /**
     * 是否为多态资源
     */
    fun isAnim(): Boolean {
        // Only an exact match of "svga" or "mp4" counts, and a null type gives false.
        return rscType == "svga" || rscType == "mp4"
    }
}
