package live.room.ui

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import analytics.sender.EventSender
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.chat.floatwindow.DialogManager
import app.eventbus.EventBus
import app.evromex.CodedStatus
import app.live.viewmodel.LiveViewModel
import app.live2.BaseLiveController
import app.paging2.Failure
import app.paging2.Success
import app.rpc.RoomServiceHolder
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import dialogs.DialogHelper
import kotlin.coroutines.cancellation.CancellationException

/** The same controller under the name the close-room lambdas hold it by. */
typealias CancelClickListener = LiveEndController

/**
 * The anchor's end of a live in the push room. showEndDialog (back key, close button) asks to end
 * it: confirming records the end reason, reports the close click and ends the live; the cancel
 * button reports the cancel and continues the live. During a PK the dialog offers quitting the PK
 * instead, or closing the room. The server ends the live through [endLive] as well.
 */
class LiveEndController(rootView: View, activity: FragmentActivity) : BaseLiveController(rootView, activity) {

    companion object {
        @JvmField
        val TAG = AppUtils.stripNoiseChars("dq-") + LiveEndController::class.java.simpleName

        /** Reports the anchor's click on closing the live, with the end reason set before it. */
        @JvmStatic
        fun trackCloseLiveClick(presenter: LiveEndController) {
            val logger = EventLogger(AppUtils.stripNoiseChars("liv\$e_c%los&e_l'ive"))
            logger.putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), AppUtils.stripNoiseChars("cli\$ck"))
            logger.putParam(AppUtils.stripNoiseChars("anc\$hor%_ui&d"), AccountRepository.getUid())
            logger.putParam(AppUtils.stripNoiseChars("rea\$son"), presenter.endReason)
            EventSender.send(logger, false, 3)
        }

        /** Ends the room's live with the close reason set before. */
        @JvmStatic
        fun closeRoom(room: LiveEndController) = room.endLive(room.closeReason)
    }

    /** Why the live ends (the anchor, the server, ...). */
    var endReason: String = AppUtils.stripNoiseChars("")

    /** [endReason] under the name the close-room lambdas set it by. */
    var closeReason: String
        get() = endReason
        set(value) {
            endReason = value
        }

    /** The end (or quit-PK) dialog that is showing, if any. */
    var dialog: Dialog? = null

    override fun bindView(view: View) {
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    fun showEndDialog() {
        dialog?.dismiss()
        val shown = if (isPk) {
            DialogHelper.showConfirm(
                activity,
                ResourceUtils.getStringById(R.string.text_pk_quit_tips),
                QuitLiveAction(this),
                QuitOtherAction(this),
            )
        } else {
            DialogHelper.showConfirm(
                activity,
                ResourceUtils.getStringById(R.string.text_close_live_room_hint),
                {
                    EndByAnchorAction(this).invoke()
                    EndedByAnchorAction(this).invoke()
                },
                CloseRoomCancelAction(false, this),
            ).also { it.setOnCancelListener { CloseRoomAction(this).invoke() } }
        }
        dialog = shown
        DialogManager.showDialogSafely(shown, null)
    }

    /**
     * Ends the live: the server is told with the end reason (the push room's live view model, whose
     * stop releases the live's screen), and the room's live-end event (4109) goes out, on which the
     * pushers release.
     */
    fun endLive(reason: String) {
        endReason = reason
        viewModel.isFinished = true
        dialog?.dismiss()
        ViewModelProvider(activity)[LiveViewModel::class.java].closeLive(viewModel.getLiveId(), reason)
        EventBus.post(CodedStatus(4109, reason))
    }

    /** Continues the live after a cancelled close: the room's pending end is withdrawn. */
    suspend fun resumeLive() {
        val result = RoomServiceHolder.get().deleteItem(viewModel.getLiveId())
        if (result is Success) {
            AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("pop\$ co%nti&nue' su(cce)ss"))
        }
        // A failure caused by cancellation is expected when the scope is cancelled.
        if (result is Failure && result.cause !is CancellationException) {
            AppLogger.instance.error(TAG, AppUtils.stripNoiseChars("pop\$ co%nti&nue' fa(ilu)re"))
        }
    }
}
