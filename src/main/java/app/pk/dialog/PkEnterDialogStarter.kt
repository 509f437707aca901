/*
 * Unit callback bound to a PkMatchingDialog. When run, it broadcasts a CallSignalCmdA(69633, 1)
 * event and brings up the enter dialog in the matching dialog's activity. It then tears down the
 * matching dialog and its inner dialog, in that order.
 */
package app.pk.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.eventbus.EventBus
import app.text.AppUtils
import live.room.model.CallSignalCmdA

/**
 * Posts the PK room event, shows [PkEnterDialogFragment] and closes [PkMatchingDialog].
 */
internal class PkEnterDialogStarter(
    private val matchingDialog: PkMatchingDialog
) : Function1<Unit, Unit> {

    override fun invoke(it: Unit) {
        EventBus.postMessage(CallSignalCmdA(69633, 1))
        // Show PkEnterDialogFragment
        val activity = matchingDialog.activity
        // The transaction runs only for a live activity. The dismissals below happen either way.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            val fragmentManager: FragmentManager = activity.getSupportFragmentManager()
            val transaction = fragmentManager.beginTransaction()
            // Looking up by tag first keeps a single enter dialog. An existing one is shown again;
            // otherwise a new one is added under the same tag.
            val fragment: Fragment? = fragmentManager.findFragmentByTag(AppUtils.decode("PKR\$oom%Ent&erD'ial(og"))
            if (fragment != null) {
                transaction.show(fragment)
            } else {
                transaction.add(PkEnterDialogFragment(), AppUtils.decode("PKR\$oom%Ent&erD'ial(og"))
            }
            // commitAllowingStateLoss commits even after the activity has saved its state. Such a
            // change can be lost if that state is later restored.
            transaction.commitAllowingStateLoss()
        }
        // The inner dialog from getDialogValue is dismissed first, when present, and then the
        // fragment itself.
        matchingDialog.getDialogValue()?.dismiss()
        matchingDialog.dismiss()
    }
}
