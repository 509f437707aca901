/*
 * Requests the opposite of the host's current autoUse value through VideoCallBridge.service.
 * Success goes to ToggleSuccessHandler and errors go to UpdatePackageConfigLogger, and the request
 * is chained to the view model's scope.
 */
package app.bag3

import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import app.bag.ui.BagActivity
import app.bag2.ToggleSuccessHandler
import app.bag2.UpdatePackageConfigLogger
import app.text.StringDecoder
import app.videocall.bridge.VideoCallBridge
import lifecycle.RequestChain

class MenuToggleAction(private val host: BagActivity) : () -> Unit {
    override fun invoke() {
        val activeBagSnapshot = host.viewModel
        val isAutoOn = activeBagSnapshot.autoUse
        // autoUse true sends "off" and false sends "on", each passed through stripNoiseChars.
        val action = StringDecoder.stripNoiseChars(if (isAutoOn) "off" else "on")
        val requestObservable =
            oq.bz(VideoCallBridge.service.vs(action))
        // The success handler gets the same view model that autoUse was read from.
        requestObservable.onSuccess.register(null, ToggleSuccessHandler(activeBagSnapshot))
        requestObservable.onError.register(null, UpdatePackageConfigLogger)
        RequestChain.chain(requestObservable, activeBagSnapshot.viewModelScope)
    }
}
