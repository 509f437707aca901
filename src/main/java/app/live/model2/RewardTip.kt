/*
 * Holds a reward notice decoded by Gson: a live id, a uid, a coin amount, a hint message and a
 * private list of AnchorTipInfo hints. hasWonHint is the only method that inspects the hint
 * entries. It compares them with the current Session uid at call time, so the same object can
 * answer differently after the logged-in user changes. equals and hashCode cover all five fields.
 */
package app.live.model2

import app.account3.Session
import app.camera.impl.Json2
import app.camera.impl.LongAppender
import app.text.StringDecoder
import unnamed.FragmentedMp4Factory
import com.google.gson.annotations.SerializedName

class RewardTip {
    @SerializedName("live_id")
    val liveId: String? = null
    @SerializedName("uid")
    val uid: String? = null
    @SerializedName("coins")
    val coins: Long = 0L
    @SerializedName("won_hint_msg")
    val wonHintMsg: String? = null
    @SerializedName("won_hints")
    private val wonHints: List<AnchorTipInfo>? = null

    /**
     * Scans the hints in order and returns true on the first whose anchorUid equals
     * Session.getUid(); a null or empty list returns false without reading the session.
     */
    fun hasWonHint(): Boolean {
        val hints = wonHints
        if (hints != null && !hints.isEmpty()) {
            val currentUid = Session.getUid()
            var match: AnchorTipInfo? = null
            for (item in hints) {
                val anchorUid = item.anchorUid
                // Kotlin == compares by equals and treats two nulls as equal, so a null anchorUid
                // counts as a match only when getUid also yields null.
                if (anchorUid == currentUid) {
                    match = item
                    break
                }
                match = null
            }
            return match != null
        }
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardTip) return false
        if (liveId != other.liveId) return false
        if (uid != other.uid) return false
        if (coins != other.coins) return false
        if (wonHintMsg != other.wonHintMsg) return false
        if (wonHints != other.wonHints) return false
        return true
    }

    override fun hashCode(): Int {
        var result = if (liveId == null) 0 else liveId.hashCode()
        result = 31 * result + (if (uid == null) 0 else uid.hashCode())
        // coins is folded to 32 bits by XOR of its high and low halves, matching Long.hashCode.
        result = 31 * result + (coins xor (coins ushr 32)).toInt()
        result = 31 * result + (if (wonHintMsg == null) 0 else wonHintMsg.hashCode())
        result = 31 * result + (if (wonHints != null) wonHints.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Mic\$Rew%ard&Tip's(l(ive)Id="))
        FragmentedMp4Factory.logBuilderHelper(sb, liveId, ", u\$id=")
        FragmentedMp4Factory.logBuilderHelper(sb, uid, ", c\$oin%s=")
        LongAppender.logBuilder2(sb, coins, ", h\$int%Msg&=")
        FragmentedMp4Factory.logBuilderHelper(sb, wonHintMsg, ", a\$nch%orT&ips'Lis(t=")
        return Json2.appendListWithSeparator(sb, wonHints, ')')
    }
}
