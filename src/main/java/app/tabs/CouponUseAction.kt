/*
 * Uses the currently selected bag item while the fragment is attached to an activity. It calls
 * useItem with the bag type and the selected item's id, registers success and error callbacks,
 * starts the request in the view model's scope and shows a loading dialog tied to the request.
 */
package app.tabs

import android.view.View
import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import app.bag2.UpdateWearingHandler
import app.bag2.WearErrorLogger
import app.misc.LoadingDialogHelper
import app.text.StringDecoder
import app.videocall.bridge.VideoCallBridge
import kotlinx.coroutines.CoroutineStart

class CouponUseAction(private val fragment: MyBagFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.activity?.let {
            val viewModel = fragment.viewModel
            // A null bag type or no selected item falls back to a decoded default, and the request
            // is still sent.
            val bagType = fragment.bagType ?: StringDecoder.decode("")
            val itemId = viewModel.selectedProperty.value?.itemId ?: StringDecoder.decode("")
            val request = oq.bz(VideoCallBridge.service.useItem(bagType, itemId, null))
            val successCallbacks = request.onSuccess
            successCallbacks.add(null, UpdateWearingHandler(viewModel))
            val errorCallbacks = request.onError
            errorCallbacks.add(null, WearErrorLogger)
            request.start(viewModel.viewModelScope, CoroutineStart.DEFAULT)
            // These two callbacks are added after start and are registered with the fragment as
            // owner, unlike the two added above.
            successCallbacks.add(fragment, SuccessDisableAction(fragment))
            errorCallbacks.add(fragment, UseItemErrorAction(fragment))
            LoadingDialogHelper.showWhileRunning(request, it)
        }
    }
}
