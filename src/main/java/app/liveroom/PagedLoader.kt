/*
 * Pages items from getIncomeCoins for the fixed keyword and region, keyed by page numbers starting
 * at 1. Paging runs forward only: prevKey is always null, and nextKey is the next page while the
 * response reports more.
 */
package app.liveroom

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.call.room.CallServiceHolder
import app.live.model2.HeartbeatResponse as RuleListResponse
import text.stripNoiseChars

class PagedLoader(
    @JvmField var keyword: String,
    @JvmField var region: String,
) : PagingSource<Int, Any>() {

    val api = CallServiceHolder.INSTANCE

    var nextCursor: String? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        val page = params.key ?: 1

        // A thrown call becomes a null response, which then takes the error branch below.
        val response = runCatching {
            api.getCallService().getIncomeCoins(keyword, region, page)
        }.getOrNull()

        return if (response != null && response.isSuccess) {
            // Each successful page stores the payload's rules value in nextCursor; a null payload
            // gives an empty page with no next key.
            val data = response.data as RuleListResponse?
            nextCursor = data?.rules

            LoadResult.Page(
                data = data?.items ?: emptyList(),
                prevKey = null,
                nextKey = if (data?.isHasMore == true) page + 1 else null,
            )
        } else {
            LoadResult.Error(Exception(response?.msg ?: "".stripNoiseChars()))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Because load never sets prevKey, only the nextKey branch applies. An anchor on page 3
        // with nextKey 4 refreshes from page 3, and a last page without a next key returns null,
        // so paging restarts at page 1.
        return when {
            anchorPage?.prevKey != null -> anchorPage.prevKey!! + 1
            anchorPage?.nextKey != null -> anchorPage.nextKey!! - 1
            else -> null
        }
    }
}
