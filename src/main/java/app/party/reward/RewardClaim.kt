/*
 * Pairs an optional RewardItem with a flag named afterRecharge, and is one entry in
 * PartyTaskList's rewardList.
 */
package app.party.reward

import app.reward.RewardItem
import app.text.StringDecoder

class RewardClaim(
    val reward: RewardItem? = null,
    val afterRecharge: Boolean = false
    
) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardClaim) return false
        
        if (reward != other.reward) return false
        
        if (afterRecharge != other.afterRecharge) return false
        
        return true
    }

    /**
     * A null reward adds 0, and Boolean.hashCode gives 1231 for true and 1237 for false, so a
     * claim built with defaults hashes to 1237.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (reward?.hashCode() ?: 0)
        result = 31 * result + afterRecharge.hashCode()
        return result
    }

    /**
     * A null reward prints as null.
     */
    override fun toString(): String {
        var builder = ""
        builder += StringDecoder.decode("New\$Use%rPa&rty'Roo(mTa)skR*ewa+rd(,rew-ard.=")
        builder += reward
        builder += StringDecoder.decode(", a\$fte%rRe&cha'rge(=")
        builder += afterRecharge
        builder += ")"
        return builder.toString()
    }
}
