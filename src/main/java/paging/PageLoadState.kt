package paging

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * A paged list's load, as the fans member list reads androidx paging's [LoadState]: loading, failed,
 * or done (androidx's NotLoading, which the list reads as "empty" when no rows came and no more
 * pages remain to load).
 */
sealed class PageLoadState {
    object Loading : PageLoadState()

    class Error(val error: Throwable) : PageLoadState()

    object Empty : PageLoadState()

    companion object {
        @JvmStatic
        fun of(state: LoadState): PageLoadState = when (state) {
            is LoadState.Loading -> Loading
            is LoadState.Error -> Error(state.error)
            is LoadState.NotLoading -> Empty
        }
    }
}

/**
 * The load states a paged adapter reports: [state] is its refresh load, [paging] its loading of
 * further pages.
 */
class PageLoadStates(states: CombinedLoadStates) {
    val state: PageLoadState = PageLoadState.of(states.refresh)
    val paging: PagingState = PagingState(states.append.endOfPaginationReached)
}

/**
 * [hasMore] is androidx's endOfPaginationReached of the append load: true once the last page has
 * come, the flag the intimacy list and the game history dialog check beside a finished, empty
 * refresh before they show the empty text.
 */
class PagingState(val hasMore: Boolean)
