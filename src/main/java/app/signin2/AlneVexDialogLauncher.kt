/*
 * Callback that opens the VIP promotion dialog when promotion data arrives. It returns early when
 * data or its totalList is null or empty, or when the host activity is missing, finishing or
 * destroyed. Otherwise it reports a show event, then either re-shows the dialog already registered
 * under its tag or adds a new AlneVexDialog carrying data in its arguments.
 */
package app.signin2

import android.os.Bundle
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.text.StringDecoder.AppUtils
import chat.beltevik.videocall.lib_commons.model.VipCardPromotion
import alnevex.AlneVexDialog

class AlneVexDialogLauncher(private val owner: BaseDialogFragment) : (VipCardPromotion?) -> Unit {
    override fun invoke(data: VipCardPromotion?) {
        // isNullOrEmpty is true for null, so null data also counts as no data.
        val hasData = !data?.totalList.isNullOrEmpty()

        if (!hasData) {
            return
        }

        // Abort when there is no host activity.
        val activity = owner.hostActivity ?: return
        
        // Lifecycle check: Ensure the activity is still active and hasn't been destroyed.
        if (activity.isFinishing || activity.isDestroyed) return

        val fm = activity.supportFragmentManager
        val transaction = fm.beginTransaction()

        val event = EventLogger(AppUtils.stripNoiseChars("vip\$_gu%ide&_po'pup"))
        event.putParam(AppUtils.stripNoiseChars("eve\$nt_%act&ion"), AppUtils.stripNoiseChars("sho\$w"))
        event.putParam(
            AppUtils.stripNoiseChars("mon\$thl%y_c&ard'_ty(pe"),
            data?.cardType ?: AppUtils.stripNoiseChars("")
        )
        // The show event is reported even when an existing dialog is only re-shown.
        ShowOptions.report(event, false, 3)

        // Reuse an already added dialog, otherwise add a new one.
        var fragment = fm.findFragmentByTag(AppUtils.stripNoiseChars("Vip\$Pro%mot&ion'Dia(log"))
        if (fragment != null) {
            transaction.show(fragment)
        } else {
            fragment = AlneVexDialog()
            val bundle = Bundle()
            bundle.putParcelable(AppUtils.stripNoiseChars("dat\$a"), data)
            fragment.arguments = bundle
            transaction.add(fragment, AppUtils.stripNoiseChars("Vip\$Pro%mot&ion'Dia(log"))
        }
        // Unlike commit, this does not throw if the activity's state has already been saved.
        transaction.commitAllowingStateLoss()
    }
}
