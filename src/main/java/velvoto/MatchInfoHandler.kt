/*
 * Acts as a match-info callback for VelvoToFragment: it appends the incoming picsOnEarth URLs to
 * the fragment's tab adapter, then restarts a refresh coroutine.
 */
package velvoto

import androidx.lifecycle.lifecycleScope
import chat.beltevik.videocall.lib_commons.model.MatchBaseInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private class MatchInfoHandler(
    private val fragment: VelvoToFragment,
) : (MatchBaseInfo?) -> Unit {
    private var refreshJob: Job? = null

    override fun invoke(info: MatchBaseInfo?) {
        val tabAdapter = fragment.tabAdapter ?: return
        info?.let {
            tabAdapter.urls.addAll(it.picsOnEarth)
            tabAdapter.notifyDataSetChanged()
        }
        // Cancelling first keeps at most one refresh loop per handler running, even after repeated
        // calls.
        refreshJob?.cancel()
        refreshJob = fragment.lifecycleScope.launch(
            Dispatchers.Default,
            block = ItemRefreshLoopAlt(tabAdapter, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
