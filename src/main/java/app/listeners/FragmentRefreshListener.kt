package app.listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.call.ui.ImageWallFragment

/** The image wall's pull to refresh: resets the page count and requests the first page again. */
class FragmentRefreshListener(private val fragment: ImageWallFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.resetAndRequest()
    }
}
