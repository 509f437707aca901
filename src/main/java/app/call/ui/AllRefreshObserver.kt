/*
 * Applies page results to the image wall only while the fragment's tab type is "all". It stops the
 * refresh spinner for every result, even one for another tab. A refresh result replaces the list,
 * or waits in pendingUsers while the fragment is hidden, and then DelayedRefreshLambda is
 * launched. Other results are appended as the next page.
 */
package app.call.ui

import coroutines.CoroutineLauncher
import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.launch

class AllRefreshObserver(
    private val fragment: CrushBonusImageChooseFragment
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        val refreshInfo: RefreshInfo<UserInfo> = t as RefreshInfo<UserInfo>
        fragment.binding?.refreshLayout?.isRefreshing = false
        val currentTabType: String = fragment.tabType
        if (currentTabType != "all") {
            return
        }
        // A null list leaves the adapter unchanged, but a refresh still launches the delayed job
        // below.
        val data: List<UserInfo>? = refreshInfo.list
        if (refreshInfo.isRefreshing) {
            if (data != null) {
                if (fragment.visible) {
                    fragment.pendingUsers = null
                    fragment.adapter.setNewData(data)
                } else {
                    fragment.pendingUsers = data
                }
            }
            CoroutineLauncher.launch(fragment.lifecycle.coroutineScope, block = DelayedRefreshLambda(fragment, null))
            return
        }
        if (data != null) {
            fragment.adapter.addData(data)
        }
    }
}
