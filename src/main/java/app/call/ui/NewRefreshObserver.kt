/*
 * Stops the image wall's refresh spinner for every result, and passes the result to
 * handleRefreshResult only when the fragment's tab type is "new".
 */
package app.call.ui

import androidx.lifecycle.Observer
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo

class NewRefreshObserver(
    private val fragment: ImageWallFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val refreshInfo: RefreshInfo<UserInfo> = t as RefreshInfo<UserInfo>
        fragment.binding?.let { binding ->
            if (binding.refreshLayout != null) {
                binding.refreshLayout!!.isRefreshing = false
            }
        }
        if (fragment.tabType == "new") {
            fragment.handleRefreshResult(refreshInfo)
        }
    }
}
