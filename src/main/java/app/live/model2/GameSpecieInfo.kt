/*
 * Holds one bet event read by Gson: the room, its owner, the betting viewer, the bet amounts, the
 * game and any reward, each under the snake_case key in its annotation.
 */
package app.live.model2

import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so an absent key leaves it null or false; isContributed has no
 * annotation, so it is read under its own name, and it is the only var.
 */
data class GameSpecieInfo(
    @SerializedName("live_info") val liveInfo: LiveIdentity? = null,                            // 房间
    @SerializedName("owner") val owner: SourceUserInfo? = null,                                 // owner
    @SerializedName("source_user") val sourceUser: SourceUserInfo? = null,                      // 观众
    @SerializedName("specie_info") val specieInfo: RoundAmountInfo? = null,                     // 压注信息
    @SerializedName("game_info") val gameInfo: GameInfo? = null,                                // game信息
    @SerializedName("reward_info") val rewardInfo: GameBetReward? = null,                       // 中奖信息

    var isContributed: Boolean = false                               // 是否贡献榜上榜

)
