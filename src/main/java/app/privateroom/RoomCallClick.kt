/*
 * Handles taps on the game icon using state it shares with PrivateRoomBottomBtnsFragment:
 * firstShow, autoEquipView, dialogHolder and viewModel2. Each tap logs the room call id and hides
 * the auto-equip hint. Which path runs next depends only on firstShow.
 */
package app.privateroom

import androidx.lifecycle.viewModelScope
import android.os.Bundle
import android.view.View
import analytics.params.SizeUtils
import analytics.sender.EventSender
import app.analytics.EventLogger
import app.diagnostics.ActivityUtils
import app.game.room.InitiateFunGameCoroutine
import app.invite.dialog.RockGameDialog
import app.misc.ViewUtils
import app.text.AppUtils
import app.util3.AppLogger
import app.util4.RoleUtils

// Click on the game icon: the first click opens the invite dialog, later clicks start a game round
class RoomCallClick(private  val fragment: PrivateRoomBottomBtnsFragment) : Function1<View?, Unit> {
    override fun invoke(btn: View?) {
        AppLogger.d(AppUtils.stripNoiseChars("Pri\$vat%eRo&omB'ott(omB)tnF*rag+men,t"),
            AppUtils.stripNoiseChars("roo\$mCa%llI&d=")+fragment.privateCallInfo?.roomCallId)
        ViewUtils.makeGone(fragment.autoEquipView)
        if (fragment.firstShow) {
            // firstShow is cleared here, so every later tap takes the round path.
            fragment.firstShow = false
            val activity = fragment.hostActivity
            val callId = fragment.privateCallInfo?.roomCallId ?: AppUtils.stripNoiseChars("")
            if (!ActivityUtils.isDestroyed(activity)) {
                // Reuse an already added dialog, otherwise add a new one
                val manager = activity.supportFragmentManager
                val transaction = manager.beginTransaction()
                // The find and the add use the same tag string. That is what lets a repeated
                // transaction re-show the existing RockGameDialog instead of adding a second one.
                val existing = manager.findFragmentByTag(
                    AppUtils.stripNoiseChars("Inv\$ite%Roc&kSc'iss(ors)Gam*eDi+alo,g")) as? RockGameDialog
                if (existing != null) {
                    transaction.show(existing)
                    existing.listener = null
                } else {
                    val dialog = RockGameDialog()
                    val bundle = Bundle()
                    // Only a new dialog gets the call id in its arguments; listener is set to null
                    // on both paths.
                    bundle.putString(AppUtils.stripNoiseChars("key\$_ro%om_&cal'l_i(d"), callId)
                    dialog.arguments = bundle
                    dialog.listener = null
                    transaction.add(dialog, AppUtils.stripNoiseChars("Inv\$ite%Roc&kSc'iss(ors)Gam*eDi+alo,g"))
                }
                // commitAllowingStateLoss commits even after the activity has saved its state,
                // where commit would throw, but the change may then be lost on restore.
                transaction.commitAllowingStateLoss()
            }
        } else {
            fragment.dialogHolder.value?.show()
            val callId = fragment.privateCallInfo?.roomCallId ?: AppUtils.stripNoiseChars("")
            // viewModel2 is lateinit and assigned in initListeners. The loading dialog shown above
            // is dismissed by that view model's loadingState observer.
            val viewModel = fragment.viewModel2
            kii.dq_2.aM(viewModel.viewModelScope, null, null, InitiateFunGameCoroutine(callId, viewModel, null), 3)
            val role = RoleUtils.getRoleKey()
            val event = EventLogger(AppUtils.stripNoiseChars("RPS\$_st%art"))
            SizeUtils.putTwoTranslated(
                "rol\$e",
                event,
                role,
                "cha\$nne%l_i&d",
                callId
            )
            EventSender.send(event, false, 3)
        }
    }
}
