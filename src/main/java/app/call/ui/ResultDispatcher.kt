/*
 * Routes LiveData values to one of two fragments, chosen by the type fixed at construction. Both
 * branches cast the target and the value without checks, so a mismatched pair throws
 * ClassCastException.
 */
package app.call.ui

import androidx.lifecycle.Observer
import app.chat.BaseFragment
import app.event2.DeleteContentEvent
import app.eventbus.EventBus
import app.profile3.PreviewFragment
import chat.beltevik.videocall.lib_commons.model.RefreshInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * Shared observer: type 0 refreshes the "all" list of [ImageWallFragment2], any other type
 * posts the received list and closes the preview screen.
 */
class ResultDispatcher(private val target: BaseFragment, private val type: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val fragment = target as ImageWallFragment2
                val result = value as RefreshInfo<UserInfo>
                // The refresh indicator stops on every result, but the data is shown only while
                // the "all" tab is current.
                fragment.refreshLayout?.isRefreshing = false
                if (fragment.currentTab == "all") {
                    fragment.showData(result)
                }
            }
            else -> {
                val fragment = target as PreviewFragment
                val result = value as MutableList<String>
                // The delete event is posted before the preview's activity finishes.
                EventBus.post(DeleteContentEvent(result))
                fragment.activity?.finish()
            }
        }
    }
}
