/*
 * Appends pictures from each match-info value to the fragment's photo adapter, then restarts a
 * refresh coroutine bound to that adapter in the fragment's lifecycle scope. A repeated emission
 * cancels the earlier loop before starting another.
 */
package velvoto

import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import coroutines.CoroutineLauncher
import dispatchers.DispatcherProvider as MainDispatcherHolder
import chat.beltevik.videocall.lib_commons.model.MatchBaseInfo
import velvoto.ItemRefreshLoop as CarouselJob

class MatchInfoHandler2(private val fragment: VelvoToScrollFragment) : (Any?) -> Unit {
    /**
     * Held as Any? and cast back to Job before cancelling; stays null until the first emission
     * with an adapter present.
     */
    private var refreshJob: Any? = null

    override fun invoke(it: Any?) {
        fragment.photoAdapter?.apply {
            val matchBaseInfo = it as MatchBaseInfo?
            matchBaseInfo?.apply {
                urls.addAll(
                    picsOnEarth
                )
                notifyDataSetChanged()
            }
            // This launches whenever photoAdapter exists, even for a null value, and each emission
            // replaces the previous job.
            (refreshJob as? Job)?.cancel()
            refreshJob = CoroutineLauncher.launch(fragment.lifecycle.coroutineScope, MainDispatcherHolder.dispatcher, null, CarouselJob(this, null), 2)
        }
    }
}
