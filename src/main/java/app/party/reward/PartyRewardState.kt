/*
 * Bundles the four optional parts of a party reward response: a round result, a task list, a host
 * bonus and an invite gift, each null by default. It is the outer type through which ContestRound,
 * PartyTaskList and the other types are reached. Equality compares each part with null-aware ==,
 * so two states that lack the same parts are equal.
 */
package app.party.reward

import app.text.StringDecoder

class PartyRewardState(
    val round: RoundResult? = null,
    val taskList: PartyTaskList? = null,
    val hostBonus: HostBonus? = null,
    val inviteGift: InviteGift? = null
    
) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartyRewardState) return false
        
        if (round != other.round) return false
        
        if (taskList != other.taskList) return false
        
        if (hostBonus != other.hostBonus) return false
        
        if (inviteGift != other.inviteGift) return false
        
        return true
    }

    /**
     * A null part adds 0, so a state with all four parts null hashes to 0 (31 * 0 + 0 at each of
     * the four steps).
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (round?.hashCode() ?: 0)
        result = 31 * result + (taskList?.hashCode() ?: 0)
        result = 31 * result + (hostBonus?.hashCode() ?: 0)
        result = 31 * result + (inviteGift?.hashCode() ?: 0)
        return result
    }

    /**
     * Each part prints through its own toString, and a missing part appears as null.
     */
    override fun toString(): String {
        var builder = ""
        builder += StringDecoder.decode("Get\$Liv%eSi&deb'arU(seR)sp(*sup+erW,in=")
        builder += round
        builder += StringDecoder.decode(", n\$ewU%ser&Par'tyR(oom)Tas*k=")
        builder += taskList
        builder += StringDecoder.decode(", h\$ost%Bon&us=")
        builder += hostBonus
        builder += StringDecoder.decode(", i\$nvi%teG&ift's=")
        builder += inviteGift
        builder += ")"
        return builder.toString()
    }
}
