/*
 * Click action that opens SettingActivity and then IconChangeActivity from the fragment's context,
 * and then dismisses the fragment.
 */
package app.dialog

import android.content.Intent
import app.account.SettingActivity
import app.account.IconChangeActivity

class LaunchActivitiesAction(private val fragment: GuideFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        context.startActivity(Intent(context, SettingActivity::class.java))
        val context2 = fragment.requireContext()
        context2.startActivity(Intent(context2, IconChangeActivity::class.java))
        // dismissAllowingStateLoss lets the dismissal go through even after the fragment's state
        // is saved, where plain dismiss would throw.
        fragment.dismissAllowingStateLoss()
    }
}
