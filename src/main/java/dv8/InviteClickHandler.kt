/*
 * On a click, asks the CallController service to send an invite with the dialog's deeplink and
 * then dismisses the dialog, doing so only when ActivityUtils.isAlive reports false for the
 * dialog's activity.
 */
package dv8

import android.view.View
import app.diagnostics.ActivityUtils
import app.text.MessageFormatter
import app.call2.CallController
import com.beltevik.lib.appjoint.AppJoint
import kotlin.jvm.internal.Lambda

internal class InviteClickHandler(
    private val dialog: GiftRankingDialog
) : Lambda<Unit>(1), Function1<View, Unit> {

    override operator fun invoke(view: View) {
        val handler = ActivityUtils.mainHandlerOrNull
        if (!ActivityUtils.isAlive(dialog.activity)) {
            val service = AppJoint.instance.service(CallController::class.java)

            // A missing CallController throws IllegalStateException with the formatted message, so
            // dismiss is then skipped.
            checkNotNull(service) {
                MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e")
            }.sendInvite(
                dialog.requireActivity(),
                dialog.deeplink
            )

            dialog.dismiss()
        }
    }
}
