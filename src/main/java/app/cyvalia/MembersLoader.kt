package app.cyvalia

import android.view.View
import androidx.appcompat.app.oq
import androidx.lifecycle.viewModelScope
import app.live.api.LiveApiService
import app.misc.LoadingDialogHelper
import app.network.ServiceCache
import app.text.AppUtils
import kotlinx.coroutines.CoroutineStart

/**
 * Sends the membership request for the FansIntroDialog's live room when a view is clicked.
 *
 * The request runs in the dialog's ViewModel scope; success and failure are handed to
 * the dialog's handlers.
 *
 * @property dialog The FansIntroDialog instance that this loader is associated with.
 */
class MembersLoader(private val dialog: FansIntroDialog) : (View) -> Unit {
    override fun invoke(view: View) {
        // The ViewModel and id are read from the dialog at click time, so each click sends a new
        // request with the current id.
        val vm = dialog.viewModel
        val id = dialog.liveId
        val st = AppUtils.stripNoiseChars("mem\$ber")
        val call = ServiceCache.getService(LiveApiService::class.java, true, true)
            .followRoom(id, st)
        val observeVmLiveCohort1 = oq.bz(call)
        observeVmLiveCohort1.execute(vm.viewModelScope, CoroutineStart.DEFAULT)
        val engineHost = observeVmLiveCohort1.successSubscriber
        // Success goes to FansJoinTrackHandler and errors to FansIntroDismissListener, both bound
        // to the dialog.
        engineHost.subscribe(dialog, FansJoinTrackHandler(dialog))
        observeVmLiveCohort1.errorSubscriber.subscribe(dialog, FansIntroDismissListener(dialog))
        LoadingDialogHelper.resetDialogState(observeVmLiveCohort1)
    }

}
