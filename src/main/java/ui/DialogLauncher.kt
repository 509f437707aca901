package ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import app.dialog.checkVipCardReward
import app.dialog.showDialogForRoom
import app.dialog.vipCardChecked

/** The main screen's dialogs, handing on to the app.dialog functions that show them. */
object DialogLauncher {

    /** The VIP card reward check's pending flag (app.dialog's vipCardChecked). */
    var vipResultPending: Boolean
        get() = vipCardChecked
        set(value) {
            vipCardChecked = value
        }

    /** Checks for the VIP card's reward after a payment ([checkVipCardReward]). */
    fun showVipResult(activity: AppCompatActivity, vipCardType: String) = checkVipCardReward(activity, vipCardType)

    /** Loads and shows the room guide dialog ([showDialogForRoom]). */
    fun open(activity: FragmentActivity, liveId: String, isCallBackToLive: Boolean) =
        activity.showDialogForRoom(liveId, isCallBackToLive)
}
