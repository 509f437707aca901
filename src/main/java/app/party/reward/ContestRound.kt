/*
 * Holds one contest round's coin totals, targets, joiners and winners, along with the caller's own
 * cost, a status code and a countdown length. RoundResult carries it as its optional round, so it
 * reaches PartyRewardState through that wrapper. Equality, hashing and the text form all walk the
 * same eleven constructor fields. countDown and statusLabel are derived from cdDuration and status
 * and add no state of their own.
 */
package app.party.reward

import app.text.StringDecoder

/**
 * coinsCost, coinsJoin, coinsPool and joinUserList are var, so they can change after construction
 * while the other fields stay fixed.
 */
class ContestRound(
    val targetCoinsCost: Long = 0L,
    val targetJoinNum: Long = 0L,
    var coinsCost: Long = 0L,
    var coinsJoin: Long = 0L,
    var coinsPool: Long = 0L,
    val winnerLogList: List<WinnerUser> = emptyList(),
    var joinUserList: List<JoinUser> = emptyList(),
    val winnerList: List<WinnerUser> = emptyList(),
    val myCost: Long = 0L,
    val status: Int = 0,
    val cdDuration: Int = 0
    
) {
    
    /** [cdDuration], the countdown's seconds, under the name the super-win controller reads. */
    val countDown: Int
        get() = cdDuration

    /** Label string for [status]. */
    fun statusLabel(): String {
        // Status 2 and 3 each get their own label; every other value, including the default 0,
        // falls through to the third.
        return when (status) {
            2 -> StringDecoder.decode("cou\$ntd%own")
            3 -> StringDecoder.decode("pri\$ze")
            else -> StringDecoder.decode("acc\$umu%lat&ion")
        }
    }
    
    /**
     * Two rounds are equal only when all eleven fields match; the three lists compare element by
     * element through List.equals, which relies on JoinUser and WinnerUser equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContestRound) return false
        
        if (targetCoinsCost != other.targetCoinsCost) return false
        
        if (targetJoinNum != other.targetJoinNum) return false
        
        if (coinsCost != other.coinsCost) return false
        
        if (coinsJoin != other.coinsJoin) return false
        
        if (coinsPool != other.coinsPool) return false
        
        if (winnerLogList != other.winnerLogList) return false
        
        if (joinUserList != other.joinUserList) return false
        
        if (winnerList != other.winnerList) return false
        
        if (myCost != other.myCost) return false
        
        if (status != other.status) return false
        
        if (cdDuration != other.cdDuration) return false
        
        return true
    }

    /**
     * Starting from 0, this folds in the fields in the same order as equals, so equal rounds hash
     * alike; status and cdDuration are Ints and are added directly. Changing a var field after the
     * round is stored in a hash-based collection changes this value.
     */
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + targetCoinsCost.hashCode()
        result = 31 * result + targetJoinNum.hashCode()
        result = 31 * result + coinsCost.hashCode()
        result = 31 * result + coinsJoin.hashCode()
        result = 31 * result + coinsPool.hashCode()
        result = 31 * result + winnerLogList.hashCode()
        result = 31 * result + joinUserList.hashCode()
        result = 31 * result + winnerList.hashCode()
        result = 31 * result + myCost.hashCode()
        result = 31 * result + status
        result = 31 * result + cdDuration
        return result
    }

    /**
     * Puts a decoded label before each field value, in constructor order, and ends with a closing
     * parenthesis; the lists print through their own toString, so their entries use the JoinUser
     * and WinnerUser forms.
     */
    override fun toString(): String {
        var builder = ""
        builder += StringDecoder.decode("Sup\$erW%inR&oun'd(t(arg)etC*oin+sCo,st=")
        builder += targetCoinsCost
        builder += StringDecoder.decode(", t\$arg%etJ&oin'Num(=")
        builder += targetJoinNum
        builder += StringDecoder.decode(", c\$oin%sCo&st=")
        builder += coinsCost
        builder += StringDecoder.decode(", c\$oin%sJo&in=")
        builder += coinsJoin
        builder += StringDecoder.decode(", c\$oin%sPo&ol=")
        builder += coinsPool
        builder += StringDecoder.decode(", w\$inn%erL&ogL'ist(=")
        builder += winnerLogList
        builder += StringDecoder.decode(", j\$oin%Use&rLi'st=")
        builder += joinUserList
        builder += StringDecoder.decode(", w\$inn%erL&ist'=")
        builder += winnerList
        builder += StringDecoder.decode(", m\$yCo%st=")
        builder += myCost
        builder += StringDecoder.decode(", s\$tat%us=")
        builder += status
        builder += StringDecoder.decode(", c\$dDu%rat&ion'=")
        builder += cdDuration
        builder += ")"
        return builder.toString()
    }
}
