/*
 * Observer of the hosted web fragment's view lifecycle owner that replaces the container's job. A
 * non-null owner builds a bridge call bound to the web fragment's WebView, then launches
 * collection of game reward events into GameRewardCollector. A null owner cancels and clears the
 * job.
 */
package app.dialog

import androidx.lifecycle.LifecycleOwner
import app.events.GameEvents
import app.text.StringDecoder
import bridge.BridgeCall
import bridge.BridgeChannel
import chat.streammet.videocall.lib_commons.web.notification.model.GameRewardBulletToWeb
import kotlinx.coroutines.launch
import unnamed.viewScopeOrNull

class WebFragmentObserver (private val container: WebFragmentContainer) :(LifecycleOwner?) -> Unit {


    override fun invoke(it: LifecycleOwner?) {
        if (it != null) {
            // Null when the container holds no web fragment, which GameRewardCollector passes on
            // unchanged.
            val bridgeCall = container.webFragment?.let {
                BridgeCall<GameRewardBulletToWeb, Any>(
                    BridgeChannel.GameRewardBullet,
                    it.webView,
                    StringDecoder.from("onC\$lie%ntN&oti'fyC(all)bac*k")
                )
            }
            val newJob = container.viewScopeOrNull()?.launch {
                GameEvents.rewardBullet.observe(this, GameRewardCollector(container, bridgeCall))
            }
            // The previous collector is cancelled only after the new one has been launched. If the
            // view scope was missing, job becomes null.
            container.job?.cancel()
            container.job = newJob
        } else {
            container.job?.cancel()
            container.job = null
        }
    }
}
