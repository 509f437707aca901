package lordeto

import app.fakecall.rpc.FollowPageResponse
import app.paging2.PageInfo2
import app.paging2.Result2

/**
 * The followed-girls page repository the app component binds ([ConfigProvider.getLordeTo]): one
 * page of the list for the pager's position, as a result (a Success holding the page or a Failure
 * holding what went wrong).
 */
interface LordeTo : FollowRepository {
    override suspend fun fetchFollowPage(pager: PageInfo2): Result2<FollowPageResponse>
}
