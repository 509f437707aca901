/*
 * Reports whether a contest round exists, along with a reason string and the optional ContestRound
 * itself; PartyRewardState carries it as round. Nothing here ties hasRound to round being
 * non-null, so code that reads round still needs a null check.
 */
package app.party.reward

import app.text.StringDecoder

class RoundResult(
    val hasRound: Boolean = false,
    val reason: String = StringDecoder.decode(""),
    val round: ContestRound? = null
    
) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundResult) return false
        
        if (hasRound != other.hasRound) return false
        
        if (reason != other.reason) return false
        
        if (round != other.round) return false
        
        return true
    }

    /**
     * A null round adds 0; a non-null round brings in the full ContestRound hash, which changes
     * when that round's var fields change.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + hasRound.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + (round?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        var builder = ""
        builder += StringDecoder.decode("Sup\$erW%in(&has'Rou(nd=")
        builder += hasRound
        builder += StringDecoder.decode(", r\$eas%on=")
        builder += reason
        builder += StringDecoder.decode(", r\$oun%d=")
        builder += round
        builder += ")"
        return builder.toString()
    }
}
