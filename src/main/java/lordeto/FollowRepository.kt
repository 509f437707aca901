package lordeto

import app.fakecall.rpc.FollowPageResponse
import app.paging2.PageInfo2
import app.paging2.Result2

/**
 * The followed-girls page repository under the name the follow list loader (app.follow3.FollowLoader)
 * casts the bound [LordeTo] to: one page of the list for the pager's position.
 */
interface FollowRepository {
    suspend fun fetchFollowPage(pager: PageInfo2): Result2<FollowPageResponse>
}
