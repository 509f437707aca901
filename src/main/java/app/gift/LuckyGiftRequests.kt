package app.gift

import api.UserApi
import chat.beltevik.videocall.lib_commons.model.gift.LuckyHistoryItem
import chat.beltevik.videocall.lib_commons.model.gift.LuckyRankItem
import kotlinx.coroutines.flow.Flow
import okhttp3.FormBody

/** The lucky gift ranking ([UserApi.getLuckyRank], lucky_gift/rank) under the name the rank page calls. */
fun UserApi.fetchRank(body: FormBody): Flow<List<LuckyRankItem>> = getLuckyRank(body)

/** The lucky gift history ([UserApi.getLuckyHistory], lucky_gift/history) under the name the history page calls. */
fun UserApi.fetchHistory(body: FormBody): Flow<List<LuckyHistoryItem>> = getLuckyHistory(body)
