package paging

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import app.intimacy2.service
import intimacy.IntimacyDetail
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The intimacy list of one contacts tag: [sharedState] pages the list through [PagedSource] (the
 * tag is the request's keyword), and [state] holds the level limit the last page reported (-1
 * until a page has loaded).
 */
class FeedViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /** The tag the pager put in the fragment's arguments under "tag"; null when none was. */
    val savedTag: String? = savedStateHandle.get<String>("tag")

    private val levelLimit = MutableStateFlow(-1)

    val state: StateFlow<Int> = levelLimit

    @Suppress("UNCHECKED_CAST")
    val sharedState: Flow<PagingData<IntimacyDetail>> =
        Pager(PagingConfig(pageSize = 20)) {
            PagedSource(service, savedTag ?: "") { limit -> levelLimit.value = limit }
                as PagingSource<Int, IntimacyDetail>
        }.flow.cachedIn(viewModelScope)
}
