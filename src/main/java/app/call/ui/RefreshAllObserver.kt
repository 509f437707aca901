package app.call.ui

import androidx.lifecycle.Observer
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * Stops the refresh indicator and shows the result while the "all" tab is selected.
 */
class RefreshAllObserver(private val owner: ImageWallFragment) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        result as RefreshInfo<UserInfo>

        // The indicator stops on every result, but the data is shown only while "all" is selected.
        owner.binding?.refreshLayout?.isRefreshing = false
        if (owner.tabType == "all") {
            owner.handleRefreshResult(result)
        }
    }
}
