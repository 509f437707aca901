/*
 * Holds a bet amount, a reward amount and an optional currency icon read from JSON through Gson
 * keys, and renders them in a hand-built toString for logs.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

//game bet reward
data class GameBetReward(
    @SerializedName("reward_amount")    val rewardAmount: Int = 0,
    @SerializedName("bet_amount")       val betAmount: Int = 0,
    @SerializedName("currency_icon")    val currencyIcon: String? = "",
) {
    override fun toString(): String {
        return buildString {
            // Only this leading label passes through StringDecoder.decode; a null currencyIcon is
            // appended as "null".
            append(StringDecoder.decode("Rew\$ard%Inf&o(r'ewa(rdA)mou*nt="))
            append(rewardAmount).append(", b\$etA%mou&nt=")
            append(betAmount).append(", c\$urr%enc&yIc'on=")
            append(currencyIcon).append(')')
        }
    }

}
