/*
 * Chooses the back action on the live end screen from the confirm button's current text. One text
 * just finishes the activity, and the other finishes it and shows the call guide. Otherwise owners
 * return to live or are asked first, and non-owners leave the room.
 */
package app.dialog3

import android.view.Gravity
import android.view.View
import app.call2.CallController
import app.text.AppUtils
import app.dialog4.CommonAlertDialog
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.appjoint.AppJoint
import app.text.MessageFormatter

class LiveBackClickListener(val fragment: LiveEndFragment) : Function1<View, Unit> {
    override fun invoke(p1: View) {

        val btnTitle = fragment.confirmButton?.text
        // The button title is compared with resource strings, so the result follows whatever text
        // was last set on the button. A null button gives a null title, which falls through to the
        // ownership checks.
        if (btnTitle == ResourceUtils.getStringById(R.string.comm_confirm)) {
            fragment!!.requireActivity().finish()
        } else if (btnTitle == ResourceUtils.getStringById(R.string.text_return_to_homepage)) {
            fragment!!.requireActivity().finish()
            // This lookup throws IllegalStateException if no CallController is registered, after
            // the activity has already been finished.
            val service = AppJoint.registry.getService(CallController::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e")
                )
            (service as CallController).showGuide(fragment!!.requireActivity())
        } else if (fragment!!.isRoomOwner) {
            // In party mode the owner returns to live at once. Otherwise a confirm alert is shown
            // and stored in the fragment's loadingDialog field.
            if (fragment!!.isPartyMode) {
                fragment!!.backToLive(AppUtils.stripNoiseChars("cli\$ck"))
            } else {
                AppLogger.info(AppUtils.stripNoiseChars("Liv\$eCa%llE&ndF'rag(men)t"), AppUtils.stripNoiseChars("sho\$wBa%ckL&ive'Sec(ond)Con*fir+mDi,alo-g"))
                val loadingDialog = CommonAlertDialog.showCommonAlert(
                    fragment.hostActivity,
                    ResourceUtils.getStringById(R.string.comm_tips),
                    ResourceUtils.getStringById(R.string.back_live_confirm_tips),
                    ConfirmClickAction(fragment!!),
                    0,
                    Gravity.START,
                    CancelClickAction,
                    560
                )
                fragment.loadingDialog = loadingDialog
            }
        } else {
            fragment!!.leaveLiveRoom()
        }
    }
}
