package app.call.ui

import androidx.lifecycle.Observer
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * Stops the refresh indicator and shows the result while the "new" tab is selected.
 */
class RefreshNewObserver(private val owner: ImageWallFragment2) : Observer<Any?> {
    override fun onChanged(result: Any?) {
        result as RefreshInfo<UserInfo>
        // The indicator stops on every result, but the data is shown only while "new" is selected.
        owner.refreshLayout?.isRefreshing = false
        if (owner.currentTab == "new") {
            owner.showData(result)
        }
    }
}
