/*
 * Starts SwitchAccountActivity from the settings activity with a plain explicit intent carrying no
 * extras.
 */
package app.ui4

import android.content.Intent
import android.view.View
import app.account.SettingActivity
import app.account.SwitchAccountActivity

class OpenActivityAction(
    private val owner: SettingActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        owner.startActivity(Intent(owner, SwitchAccountActivity::class.java))
    }
}
