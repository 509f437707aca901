/*
 * Tracks the member click, then opens or re-attaches the super-win invite dialog with
 * SuperWinFragment's live id and room role. Opening is skipped when the activity is destroyed or
 * in picture-in-picture.
 */
package roomdialog

import android.os.Bundle
import android.view.View
import pip.isInPipMode
import text.StringDecoder
import app.diagnostics.ActivityUtils

class InviteClickListener(private val fragment: SuperWinFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The click is tracked before the guard, so it is recorded even when no dialog opens.
        fragment.sendEvent(StringDecoder.decode("cli\$ck_%mem&ber"))
        val activity = fragment.activity
        val liveId = fragment.liveId
        val role = fragment.role
        if (ActivityUtils.isActivityDestroyed(activity) || activity?.isInPipMode() == true) return

        val fragmentManager = activity!!.supportFragmentManager
        val tx = fragmentManager.beginTransaction()
        val dialogName = StringDecoder.decode("Sup\$erW%inI&nvi'teD(ial)og")
        (fragmentManager.findFragmentByTag(dialogName) as? SuperWinInviteDialog)
            ?.let {
                tx.attach(it)
                it.onDismissCallback = null
            } ?: SuperWinInviteDialog().apply {
            val bundle = Bundle()
            bundle.putString(StringDecoder.decode("key\$_li%ve_&id"), liveId)
            bundle.putString(StringDecoder.decode("roo\$m_r%ole"), role)
            arguments = bundle

            onDismissCallback = null
            tx.add(this, dialogName)
        }
        tx.commitAllowingStateLoss()
    }
}
