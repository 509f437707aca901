/*
 * Click handler for the reward dialog's action button. It disables the clicked view, then either
 * dismisses the pending dialog when the button shows the OK label, or requests the game bonus for
 * the room's live id. In that second case it launches the call in the view model's scope, binds
 * success and error observers to the fragment and shows a loading dialog. The view becomes
 * clickable again after 600 ms.
 */
package app.dialog5

import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.live.api.LiveApiService
import app.misc.LoadingDialogHelper
import app.liveroom.AnyValueViewModel
import app.network.ServiceCache
import app.text.AppUtils
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import kotlinx.coroutines.CoroutineStart

internal class RewardActionClickListener(
    v: TextView,
    val actionText: TextView,
    val fragment: PlayGameRewardDialog,
    val statusText: TextView,
    val resultText: TextView,
    val extraText: TextView
) : View.OnClickListener {
    val v: View = v

    override fun onClick(clickedView: View) {
        v.isClickable = false

        val okLabel = ResourceUtils.getStringById(R.string.comm_ok)
        // The displayed label decides the branch, compared with the localized OK string, so the
        // same button serves as both claim and close.
        if (actionText.text == okLabel) {
            PlayGameRewardDialog.dismissQuietly(fragment.pendingDialog)
        } else {
            val model = fragment.viewModel.value as AnyValueViewModel
            val liveId = fragment.roomParams?.getLiveId() ?: AppUtils.stripNoiseChars("")
            val service = ServiceCache.getService(
                LiveApiService::class.java, true, true
            )
            val apiCall = service.receiveGameBonus(liveId)
            val loadingWrapper = androidx.appcompat.app.oq.bz(apiCall)
            loadingWrapper.launch(model.viewModelScope, CoroutineStart.DEFAULT)
            // Both observers are tied to the dialog fragment. Success updates the four texts, and errors
            // go to RewardResultCallback.
            loadingWrapper.success.observe(
                fragment,
                ClaimSuccessHandler(fragment, actionText, statusText, resultText, extraText)
            )
            loadingWrapper.error.observe(
                fragment,
                RewardResultCallback(fragment)
            )
            LoadingDialogHelper.showDialogSafely(loadingWrapper, fragment.requireContext(), null)
        }

        // 1200 / 2 * 1 gives 600 ms; repeat taps in that window are ignored because the view is
        // unclickable.
        v.postDelayed(RewardActionReenableRunnable(v), 1200L / 2 * 1)
    }
}
