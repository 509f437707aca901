/*
 * Wraps a single deep-link string that PartyRewardState carries as its optional host bonus;
 * equality, hashing and text all rest on that one field.
 */
package app.party.reward

import app.text.StringDecoder

class HostBonus(
    val deepLink: String = StringDecoder.decode("")
    
) {
    
    /**
     * Two bonuses are equal exactly when their deepLink strings match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HostBonus) return false
        
        if (deepLink != other.deepLink) return false
        
        return true
    }

    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + deepLink.hashCode()
        return result
    }

    override fun toString(): String {
        var builder = ""
        builder += StringDecoder.decode("Hos\$tBo%nus&(de'epl(ink)=")
        builder += deepLink
        builder += ")"
        return builder.toString()
    }
}
