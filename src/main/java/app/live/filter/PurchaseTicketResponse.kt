package app.live.filter

import kotlinx.coroutines.Job

/**
 * The private wall page the theme tabs create ([ThemeTabsAdapter]): a [PrivateWallListFragment]
 * that reloads every minute while its list lies idle ([PollingScrollListener] holds the ticker in
 * [refreshTimer]).
 */
class PurchaseTicketResponse : PrivateWallListFragment() {

    @JvmField var refreshTimer: Job? = null

    override fun initView() {
        super.initView()
        recyclerView?.addOnScrollListener(PollingScrollListener(this))
    }

    companion object {
        /** The first page's offset. */
        @JvmField val INITIAL_PAGE = 0
    }
}
