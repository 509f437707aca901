package app.listeners

import app.call.ui.ImageWallFragment
import com.chad.library.adapter.base.BaseQuickAdapter

/** The image wall's load more (kind 2, the one the wall sets): requests the next page without a refresh. */
class FragmentLoadMoreListener(private val host: Any, private val kind: Int) : BaseQuickAdapter.RequestLoadMoreListener {
    override fun onLoadMoreRequested() {
        (host as ImageWallFragment).requestData(false)
    }
}
