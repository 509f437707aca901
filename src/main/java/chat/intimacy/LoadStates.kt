package chat.intimacy

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/** The state of the list's refresh load, under the name the intimacy list reads. */
internal val CombinedLoadStates.loadState: LoadState
    get() = refresh

/** The state of loading further pages (its endOfPaginationReached), as the intimacy list reads it. */
internal val CombinedLoadStates.pagingState: LoadState
    get() = append
