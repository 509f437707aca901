/*
 * Gson-mapped description of one round's box: round id, box type, two durations, a reward amount,
 * claim text and a default GameInfo. All fields are vars that start at 0 or null and keep that
 * value when the JSON omits the key. equals and hashCode cover all seven.
 */
package app.live.model2

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import com.google.gson.annotations.SerializedName

class RoundBoxInfo {
    @SerializedName("round_id")
    var roundId = 0
    @SerializedName("box_type")
    var boxType = 0
    @SerializedName("ac_duration")
    var acDuration = 0
    @SerializedName("target_duration")
    var targetDuration = 0
    @SerializedName("reward")
    var reward = 0
    @SerializedName("claim_text")
    var claimText: String? = null
    @SerializedName("default_game_info")
    var defaultGameInfo: GameInfo? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundBoxInfo) return false

        if (roundId != other.roundId) return false
        if (boxType != other.boxType) return false
        if (acDuration != other.acDuration) return false
        if (targetDuration != other.targetDuration) return false
        if (reward != other.reward) return false
        if (claimText != other.claimText) return false
        if (defaultGameInfo != other.defaultGameInfo) return false

        return true
    }

    override fun hashCode(): Int {
        // The five Ints enter in order before the two nullable objects. With roundId 1, boxType 2
        // and everything else 0 or null, the steps give 1, 33, 1023, 31713, 983103, 30476193 and
        // finally 944761983.
        var result = roundId
        result = 31 * result + boxType
        result = 31 * result + acDuration
        result = 31 * result + targetDuration
        result = 31 * result + reward
        result = 31 * result + (claimText?.hashCode() ?: 0)
        result = 31 * result + (defaultGameInfo?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists the seven fields in declaration order after labels from stripNoiseChars.
     */
    override fun toString(): String {
        return "${StringDecoder.AppUtils.stripNoiseChars("Roo\$mRo%und&Gem'Box((ro)und*Id=")}$roundId${StringDecoder.AppUtils.stripNoiseChars(", b\$oxT%ype&=")}$boxType${StringDecoder.AppUtils.stripNoiseChars(", a\$cDu%rat&ion'=")}$acDuration${StringDecoder.AppUtils.stripNoiseChars(", t\$arg%etD&ura'tio(n=")}$targetDuration${StringDecoder.AppUtils.stripNoiseChars(", r\$ewa%rd=")}$reward${StringDecoder.AppUtils.stripNoiseChars(", c\$lai%mTe&xt=")}$claimText${StringDecoder.AppUtils.stripNoiseChars(", g\$ame%Inf&o=")}$defaultGameInfo)"
    }
}
