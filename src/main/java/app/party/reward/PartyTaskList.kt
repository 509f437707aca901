/*
 * Groups an overall task status with a list of PartyTask entries and a list of RewardClaim
 * entries. PartyRewardState carries it as its optional task list, and both lists default to empty.
 */
package app.party.reward

import app.text.StringDecoder

class PartyTaskList(
    val taskStatus: Int = 0,
    val taskList: List<PartyTask> = emptyList(),
    val rewardList: List<RewardClaim> = emptyList()
    
) {
    
    /**
     * The two lists are checked before taskStatus, unlike the declaration order, and each is
     * compared element by element through List.equals; hashCode and toString follow the same
     * order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartyTaskList) return false
        
        if (taskList != other.taskList) return false
        
        if (rewardList != other.rewardList) return false
        
        if (taskStatus != other.taskStatus) return false
        
        return true
    }

    /**
     * With both lists empty and status 0, the result is 992: an empty list hashes to 1, giving 1,
     * then 31 * 1 + 1 = 32, then 31 * 32 + 0.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + taskList.hashCode()
        result = 31 * result + rewardList.hashCode()
        result = 31 * result + taskStatus
        return result
    }

    override fun toString(): String {
        var builder = ""
        builder += StringDecoder.decode("New\$Use%rPa&rty'Roo(mTa)sk(*lis+t=")
        builder += taskList
        builder += StringDecoder.decode(", r\$ewa%rdL&ist'=")
        builder += rewardList
        builder += StringDecoder.decode(", t\$ask%Sta&tus'=")
        builder += taskStatus
        builder += ")"
        return builder.toString()
    }
}
