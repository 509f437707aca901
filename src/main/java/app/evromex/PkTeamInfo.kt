/*
 * Holds one side of a PK, deserialized under the annotated keys, together with the busy check and
 * text form built from those fields.
 */
package app.evromex

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.AnchorInfo
import chat.beltevik.videocall.lib_commons.model.live.PKRoomGiftRankInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * PK队伍信息
 */
data class PkTeamInfo(
    @SerializedName("token") val pkToken: String? = null,
    @SerializedName("score") val score: Int = 0,
    @SerializedName("anchor_info") var anchorInfo: AnchorInfo? = null,
    @SerializedName("busy_status") private val busyStatus: Int = 0,
    @SerializedName("top") var topRankList: List<PKRoomGiftRankInfo>? = null,
    @SerializedName("win") val win: Int = 1,
    @SerializedName("room_id") val roomId: String? = "",
    @SerializedName("live_id") private val liveId: String? = ""
) : Serializable {
    /**
     * Only busyStatus 1 counts as busy; the default 0 and any other value do not.
     */
    val isBusy: Boolean
        get() = busyStatus == 1

    override fun toString(): String {
        // Emits all eight fields in declaration order, including the private busyStatus and
        // liveId. A null anchorInfo or topRankList is appended by StringBuilder as the text null.
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("PKT\$arg%etI&nfo'(pk(Tok)en="))
        builder.append(pkToken).append(StringDecoder.decode(", s\$cor%e="))
        builder.append(score).append(StringDecoder.decode(", a\$nch%orI&nfo'="))
        builder.append(anchorInfo)
        builder.append(StringDecoder.decode(", b\$usy%Sta&tus'="))
        builder.append(busyStatus).append(StringDecoder.decode(", t\$opR%ank&Lis't="))
        builder.append(topRankList).append(StringDecoder.decode(", w\$in="))
        builder.append(win).append(StringDecoder.decode(", r\$oom%Id="))
        builder.append(roomId).append(StringDecoder.decode(", l\$ive%Id="))
        return builder.append(liveId).append(')').toString()
    }
}
