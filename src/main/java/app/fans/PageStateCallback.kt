package app.fans

import androidx.paging.PagingDataAdapter
import paging.PageLoadStates

/**
 * The adapter's load-state listener under the name the fans member list registers it by: each
 * change of its load states reaches [callback] as [PageLoadStates].
 */
internal fun PagingDataAdapter<*, *>.setStateCallback(callback: (PageLoadStates) -> Unit) {
    addLoadStateListener { callback(PageLoadStates(it)) }
}
