package chat.room.ui

import app.liveroom.RankRequests
import chat.beltevik.videocall.lib_commons.model.UserGiftRankInfo
import lifecycle.RequestChain

/**
 * The hour rank page's request: one page ([page], [pageSize]) of the ranking [rankCode] for
 * [targetId] (the room, or the current user), [rankType] being the cycle's offset from the
 * current one (0, the running hour, whose countdown the page shows); the key stays empty (mask
 * bit 2 of RankRequests' builder). The answer is the ranking page (UserGiftRankInfo), as the page
 * binds it.
 */
@Suppress("UNCHECKED_CAST")
fun RankRequests.getRankList(
    rankCode: String,
    targetId: String,
    page: Int,
    rankType: Int,
    pageSize: Int,
): RequestChain<UserGiftRankInfo> =
    RankRequests.`createRankRequest$default`(this, rankCode, "", targetId, page, rankType, pageSize, 2) as RequestChain<UserGiftRankInfo>
