/*
 * Click handler for a pay guide dialog. It opens the payment flow from the given main activity
 * with the PayActGuide scene and a tag id that the call state manager resolves from null, then
 * dismisses the dialog.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.view.View
import app.call.report.CallStateManager
import app.galvivia.PayLauncher
import chat.beltevik.videocall.act.MainActivity
import app.ui2.LtrDialog
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import kotlin.jvm.internal.Lambda

internal class PayGuideClick(
    mainActivity: MainActivity,
    ltrDialog: LtrDialog
) : Lambda<Unit>(1), (View) -> Unit {
    private val activity: Activity = mainActivity
    private val dialog: Dialog = ltrDialog

    override fun invoke(p1: View) {
        PayLauncher.startPayWithDefaults(
            activity,
            EventScene.PayActGuide,
            CallStateManager.InstanceHolder.getInstance().resolveTagId(null)
        )
        dialog.dismiss()
    }
}
