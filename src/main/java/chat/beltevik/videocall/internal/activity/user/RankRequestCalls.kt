package chat.beltevik.videocall.internal.activity.user

import app.liveroom.RankRequests
import chat.beltevik.videocall.lib_commons.model.UserGiftRankInfo
import lifecycle.RequestChain

/**
 * The rank screens' request call: one page of the ranking [code] for [uid], the week chosen by
 * its offset from this week (the idol ranking passes it as [weekIndex], the fans ranking as
 * [fence]); the key stays empty and the page size is the default 50 (mask bits 2 and 0x20 of
 * RankRequests' builder). The answer is the ranking page (UserGiftRankInfo), as both screens read it.
 */
@Suppress("UNCHECKED_CAST")
fun RankRequests.createRankRequest(
    code: String,
    uid: String,
    pageNumber: Int,
    weekIndex: Int = 0,
    fence: Int = weekIndex,
): RequestChain<UserGiftRankInfo?> =
    RankRequests.`createRankRequest$default`(this, code, "", uid, pageNumber, fence, 0, 0x22) as RequestChain<UserGiftRankInfo?>
