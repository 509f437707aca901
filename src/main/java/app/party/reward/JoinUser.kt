/*
 * Records one participant of a contest round: user id, coins spent, avatar URL and nickname.
 * ContestRound keeps a list of these as joinUserList. The secondary constructor does not use its
 * mask or marker arguments at all. Equality, hashing and toString all check avatarUrl before cost,
 * unlike the declaration order, and they share that order, so equal users hash alike.
 */
package app.party.reward

import app.text.StringDecoder

class JoinUser(
    val userId: Long = 0L,
    val cost: Long = 0L,
    @JvmField val avatarUrl: String = StringDecoder.decode(""),
    val nickname: String = StringDecoder.decode("")
    
) {

    // The form app.rpc.ResponseMapper calls: the default-arguments mask (8: nickname left to its
    // default) and a marker it passes as null.
    constructor(mask: Int, userId: Long, cost: Long, avatarUrl: String, marker: Any?) : this(userId, cost, avatarUrl)
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinUser) return false
        
        if (userId != other.userId) return false
        
        if (avatarUrl != other.avatarUrl) return false
        
        if (cost != other.cost) return false
        
        if (nickname != other.nickname) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + userId.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + cost.hashCode()
        result = 31 * result + nickname.hashCode()
        return result
    }

    /**
     * Prints the fields in the same order that equals compares them, with nickname last.
     */
    override fun toString(): String {
        var builder = ""
        builder += StringDecoder.decode("Sup\$erW%inJ&oin'Use(r(u)id=")
        builder += userId
        builder += StringDecoder.decode(", a\$vat%arU&rl=")
        builder += avatarUrl
        builder += StringDecoder.decode(", c\$ost%=")
        builder += cost
        builder += StringDecoder.decode(", n\$ick%Nam&e=")
        builder += nickname
        builder += ")"
        return builder.toString()
    }
}
