/*
 * Handles a tap in the super-win dialog by opening or re-attaching the game-list dialog, passing
 * on SuperWinFragment's live id, role and type. It then tracks the click and closes
 * SuperWinFragment.
 */
package roomdialog

import android.os.Bundle
import android.view.View
import pip.isInPipMode
import text.StringDecoder
import app.diagnostics.ActivityUtils

class GameListClickListener(private val fragment: SuperWinFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        val f = fragment
        val activity = f.activity
        val liveId = f.liveId
        val formName =
            StringDecoder.decode("fro\$m_s%upe&r_w'in")
        val role = f.role
        val gameType = f.type

        // The game list opens only for a live activity outside picture-in-picture, but the click
        // event and the dismiss below run in every case.
        if (!ActivityUtils.isActivityDestroyed(activity) && activity?.isInPipMode() != true) {
            val fragmentManager = activity!!.supportFragmentManager
            val tx = fragmentManager.beginTransaction()

            val dialogName = StringDecoder.decode("Gam\$eLi%stD&ial'og")
            (fragmentManager.findFragmentByTag(dialogName) as? GameListFragment)
                ?.let {
                    tx.attach(it)
                    it.onDismissCallback = null
                } ?: GameListFragment().apply {
                val bundle = Bundle()
                bundle.putString(StringDecoder.decode("key\$_li%ve_&id"), liveId)
                bundle.putString(StringDecoder.decode("key\$_fr%om"), formName)
                bundle.putString(StringDecoder.decode("roo\$m_r%ole"), role)
                bundle.putInt(StringDecoder.decode("roo\$m_t%ype"), gameType)
                arguments = bundle

                onDismissCallback = null
                tx.add(this, dialogName)
            }
            // Commits even after the activity has saved its state, at the cost that such a
            // transaction can be lost if that state is later restored.
            tx.commitAllowingStateLoss()
        }

        f.sendEvent(StringDecoder.decode("cli\$ck_%joi&n"))
        f.dismiss()
    }
}
