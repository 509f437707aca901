package app.ranking

import api.UserApi
import kotlinx.coroutines.flow.Flow

/**
 * The rank list switch under the name the ranking pages call: [UserApi.userRankSwitch] with the
 * rank code and the new state ("on" or "off").
 */
fun UserApi.switchRank(rankCode: String, result: String): Flow<Any> = userRankSwitch(rankCode, result)
