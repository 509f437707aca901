/*
 * Describes a gift by id, name and icon string, and is held as the optional invite gift of
 * PartyRewardState. Equality, hashing and toString all use the three fields in declaration order.
 */
package app.party.reward

import app.text.StringDecoder

class InviteGift(
    val giftId: Long = 0L,
    val giftName: String = StringDecoder.decode(""),
    val giftIcon: String = StringDecoder.decode("")
    
) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteGift) return false
        
        if (giftId != other.giftId) return false
        
        if (giftName != other.giftName) return false
        
        if (giftIcon != other.giftIcon) return false
        
        return true
    }

    /**
     * Uses the same field order as equals, so two gifts that are equal there always hash alike;
     * each step is 31 * result + the field's hash, starting from 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + giftId.hashCode()
        result = 31 * result + giftName.hashCode()
        result = 31 * result + giftIcon.hashCode()
        return result
    }

    override fun toString(): String {
        var builder = ""
        builder += StringDecoder.decode("Inv\$ite%Gif&ts('gif(tId)=")
        builder += giftId
        builder += StringDecoder.decode(", g\$ift%Nam&e=")
        builder += giftName
        builder += StringDecoder.decode(", g\$ift%Ico&n=")
        builder += giftIcon
        builder += ")"
        return builder.toString()
    }
}
