/*
 * Holds the mutable room state of a live session: its LiveModelType, the PKTargetAnchorInfo of the
 * linked and local anchors, and an optional RoundCountdown. targetAnchorId turns the linked
 * anchor's uid string into an Int, and isPkLive tests the mode. equals and hashCode read all four
 * vars.
 */
package app.live.model2

import android.text.TextUtils
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.PKTargetAnchorInfo
import java.io.Serializable

/**
 * @param roomMode 当前单人直播还是PK直播
 * @param targetAnchorInfo 连麦主播
 * @param selfAnchorInfo 本地用户
 */
class PkRoomState(roomMode: LiveModelType, targetAnchorInfo: PKTargetAnchorInfo?, selfAnchorInfo: PKTargetAnchorInfo?,
                  pkTime: RoundCountdown?) : Serializable {
    var roomMode: LiveModelType = roomMode
    var targetAnchorInfo: PKTargetAnchorInfo? = targetAnchorInfo
    var selfAnchorInfo: PKTargetAnchorInfo? = selfAnchorInfo
    var pkTime: RoundCountdown? = pkTime

    /**
     * A null targetAnchorInfo or anchorUid drops to the fallback string, and any null or
     * zero-length id gives 0. "1024" parses to 1024, while a non-numeric uid such as "12a" makes
     * parseInt throw NumberFormatException.
     */
    val targetAnchorId: Int
        get() {
            val id = if (this.targetAnchorInfo?.anchorUid != null) {
                this.targetAnchorInfo?.anchorUid
            } else StringDecoder.AppUtils.stripNoiseChars("")
            return if (!TextUtils.isEmpty(id)) {
                Integer.parseInt(id!!)
            } else 0
        }

    val isPkLive: Boolean
        get() = this.roomMode == LiveModelType.PK_LIVE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PkRoomState) return false

        if (roomMode != other.roomMode) return false
        if (targetAnchorInfo != other.targetAnchorInfo) return false
        if (selfAnchorInfo != other.selfAnchorInfo) return false
        if (pkTime != other.pkTime) return false

        return true
    }

    /**
     * Because these are vars, changing one while the object sits in a HashSet or as a HashMap key
     * leaves it filed under a stale hash.
     */
    override fun hashCode(): Int {
        var result = roomMode.hashCode()
        result = 31 * result + (targetAnchorInfo?.hashCode() ?: 0)
        result = 31 * result + (selfAnchorInfo?.hashCode() ?: 0)
        result = 31 * result + (pkTime?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.AppUtils.stripNoiseChars("Swi\$tch%Roo&mIn'fo((roo)mMo*de=")}$roomMode${StringDecoder.AppUtils.stripNoiseChars(", t\$arg%etA&nch'orI(nfo)=")}$targetAnchorInfo${StringDecoder.AppUtils.stripNoiseChars(", s\$elf%Anc&hor'Inf(o=")}$selfAnchorInfo${StringDecoder.AppUtils.stripNoiseChars(", p\$kTi%me=")}$pkTime)"
    }
}
