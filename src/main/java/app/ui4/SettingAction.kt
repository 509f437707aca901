/*
 * Triggers logout through LogoutController with a decoded source tag and a null second argument.
 * The stored activity is never used.
 */
package app.ui4

import app.account.SettingActivity
import app.abtest.LogoutController
import app.text.StringDecoder

class SettingAction(
    private val owner: SettingActivity
) : () -> Unit {
    override fun invoke() {
        LogoutController.performLogout(StringDecoder.decode("set\$tin%g"), null)
    }
}
