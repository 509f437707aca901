/*
 * Gson-mapped signal for one live_id carrying three coin counts and the list of joined users,
 * compared by value across all five fields.
 */
package app.live.model2

import app.party.reward.JoinUser
import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

class SuperWinPoolSignal {
    @SerializedName("live_id")
    val liveId: String? = null
    @SerializedName("coins_pool")
    val coinsPool = 0
    @SerializedName("coins_cost")
    val coinsCost = 0
    @SerializedName("coins_join")
    val coinsJoin = 0
    /**
     * Starts as an empty ArrayList, so an absent key leaves a list rather than null, though an
     * explicit JSON null still replaces it with null under Gson's default reflective mapping.
     */
    @SerializedName("join_user_list")
    val joinUserList: List<JoinUser>? = ArrayList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuperWinPoolSignal) return false

        if (liveId != other.liveId) return false
        if (coinsPool != other.coinsPool) return false
        if (coinsCost != other.coinsCost) return false
        if (coinsJoin != other.coinsJoin) return false
        // List equality goes element by element in order, so the same JoinUser entries in a
        // different order make two signals unequal.
        if (joinUserList != other.joinUserList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = liveId?.hashCode() ?: 0
        result = 31 * result + coinsPool
        result = 31 * result + coinsCost
        result = 31 * result + coinsJoin
        result = 31 * result + (joinUserList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "${StringDecoder.AppUtils.stripNoiseChars("Sup\$erW%inP&ool'Sig(nal)(li*veI+d=")}$liveId${StringDecoder.AppUtils.stripNoiseChars(", c\$oin%sPo&ol=")}$coinsPool${StringDecoder.AppUtils.stripNoiseChars(", c\$oin%sCo&st=")}$coinsCost${StringDecoder.AppUtils.stripNoiseChars(", j\$oin%Num&=")}$coinsJoin${StringDecoder.AppUtils.stripNoiseChars(", j\$oin%Use&rLi'st=")}$joinUserList)"
    }
}
