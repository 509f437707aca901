/*
 * Holds one winner's uid, reward amount, nickname and avatar URL; ContestRound keeps two lists of
 * these, winnerList and winnerLogList. Equality, hashing and toString all use the order uid,
 * nickname, avatarUrl, reward rather than the declaration order.
 */
package app.party.reward

import app.text.StringDecoder

class WinnerUser(
    val uid: Long = 0L,
    @JvmField val reward: Long = 0L,
    @JvmField val nickname: String = StringDecoder.decode(""),
    @JvmField val avatarUrl: String = StringDecoder.decode("")
    
) {
    
    /**
     * Every field is compared, so the same uid with a different reward or nickname counts as a
     * different entry when ContestRound compares its lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WinnerUser) return false
        
        if (uid != other.uid) return false
        
        if (nickname != other.nickname) return false
        
        if (avatarUrl != other.avatarUrl) return false
        
        if (reward != other.reward) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + uid.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + reward.hashCode()
        return result
    }

    override fun toString(): String {
        var builder = ""
        builder += StringDecoder.decode("Sup\$erW%inW&inn'er((uid)=")
        builder += uid
        builder += StringDecoder.decode(", n\$ick%nam&e=")
        builder += nickname
        builder += StringDecoder.decode(", a\$vat%arU&rl=")
        builder += avatarUrl
        builder += StringDecoder.decode(", r\$ewa%rd=")
        builder += reward
        builder += ")"
        return builder.toString()
    }
}
