package app.dialog5

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.live.model2.IconRecord
import app.liveroom.LiveViewModel
import app.liveroom.PagedLoader
import app.liveroom.ValueGetter
import kotlinx.coroutines.flow.Flow

/**
 * The game history's pages of [userId] in room [liveId], as the history dialog collects them and
 * as RankListLoadJob builds them: the view model's one PagedLoader is made on first use and
 * pointed at the room (keyword) and user (region) after, and paged 100 at a time with a prefetch
 * distance of 1 from the loader that ValueGetter reads off the view model. The loader reads each
 * page's records untyped; the history adapter takes them as the IconRecords they are.
 */
@Suppress("UNCHECKED_CAST")
fun LiveViewModel.getRankList(userId: String, liveId: String): Flow<PagingData<IconRecord>> {
    val loader = roomRepository
    if (loader == null) {
        roomRepository = PagedLoader(liveId, userId)
    } else {
        loader.keyword = liveId
        loader.region = userId
    }
    val source = ValueGetter(this)
    val pager = Pager(PagingConfig(pageSize = 100, prefetchDistance = 1, initialLoadSize = 100)) {
        source() as PagingSource<Int, Any>
    }
    return pager.flow as Flow<PagingData<IconRecord>>
}
