/*
 * Handles the close tap on the live end screen. It logs a click event, then picks the dialog texts
 * by whether the user owns a free room. It then shows a confirm dialog whose confirm runs
 * ConfirmLeaveAction and whose cancel runs CancelCloseLogger. The dialog is kept on the fragment,
 * so a tap while it is still showing opens nothing new.
 */
package app.dialog3

import android.view.View
import app.analytics.EventLogger
import analytics.params.SizeUtils
import analytics.sender.ShowOptions
import app.dialog5.DialogFactory
import app.chat.floatwindow.DialogManager
import app.account3.AccountRepository
import app.text.AppUtils
import chat.beltevik.videocall.R

class CloseLiveDialogClickListener(val fragment: LiveEndFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        val eventLabel = AppUtils.stripNoiseChars("cli\$ck")
        val anchorUid = AccountRepository.getUid()
        val eventLogger = EventLogger(AppUtils.stripNoiseChars("liv\$e_c%los&e_l'ive"))
        val details2 = eventLogger
        val eventKey = "eve\$nt_%act&ion"
        val anchorKey2 = "anc\$hor%_ui&d"
        SizeUtils.putParams(eventKey, details2, eventLabel, anchorKey2, anchorUid)
        ShowOptions.trackWithDefaults(details2)
        // The owner of a free room gets the recover tips with a leave button, and everyone else
        // gets the close hint with confirm. Each text is null when the fragment has no context.
        val showMyRoomEnd = fragment.isRoomOwner && fragment.isFreeRoom
        var message: String? =
            if (showMyRoomEnd) {
                fragment.context?.getString(R.string.live_close_recover_tips)
            } else {
                fragment.context?.getString(R.string.text_close_live_room_hint)
            }
        var pbtn: String? =
            if (showMyRoomEnd) {
                fragment.context?.getString(R.string.common_btn_leave)
            } else {
                fragment.context?.getString(R.string.common_confirm)
            }

        var nbtn: String? =
            fragment.context?.getString(R.string.cancel)
        if( fragment.confirmDialog == null || !fragment.confirmDialog!!.isShowing){
            // requireContext throws if the fragment is detached, unlike the context?.getString
            // calls above, which just yield null.
            fragment.confirmDialog = DialogFactory.showCloseLiveRoomDialog(fragment.requireContext(), message, pbtn, nbtn
                , ConfirmLeaveAction(fragment), CancelCloseLogger)

            DialogManager.showDialogSafely(fragment.confirmDialog, null)
        }
    }
}
