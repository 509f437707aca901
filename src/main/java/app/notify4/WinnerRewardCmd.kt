/*
 * Notification command holding a live id, a reward amount and a winner count, filled from the JSON
 * keys live_id, reward and winner_cnt. The setters are private, so other code can only read the
 * values. Equals and hashCode cover the three fields and ignore NotificationCmd's state.
 */
package app.notify4

import text.StringDecoder
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import format.StringAppender as IntEndings
import unnamed.IntAppends
import unnamed.StringAppends

class WinnerRewardCmd : NotificationCmd() {
    @SerializedName("live_id")
    var liveId: String? = null
        private set

    @SerializedName("reward")
    var reward: Int = 0
        private set

    /**
     * Keeps its initial 0 if the JSON has no winner_cnt key.
     */
    @SerializedName("winner_cnt")
    var winnerCount: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WinnerRewardCmd) return false

        if (liveId != other.liveId) return false
        if (reward != other.reward) return false
        if (winnerCount != other.winnerCount) return false

        return true
    }

    /**
     * For example, liveId null with reward 10 and winnerCount 2 gives 31*0+10=10, then
     * 31*10+2=312.
     */
    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + reward
        result = 31 * result + winnerCount
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Sup\$erW%inW&inn'ing(Cmd)(li*veI+d="))
        StringAppends.appendTwoStrings(sb, liveId, ", r\$ewa%rd=")
        IntAppends.appendIntAndText(sb, reward, ", w\$inn%erC&oun't=")
        return IntEndings.appendCharAndEquals(sb, winnerCount, ')')
    }
}
