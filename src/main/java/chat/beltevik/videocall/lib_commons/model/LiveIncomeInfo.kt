/*
 * Holds two integer income fields from JSON; as a data class it compares by both values.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LiveIncomeInfo(
    @SerializedName("user_reward_coins")
    val userRewardCoins: Int = 0,
    @SerializedName("anchor_specie")
    val anchorSpecie: Int = 0,
)
