/*
 * Reports a click for the given action string, then launches SwitchAccountTask with it on the
 * activity's lifecycle scope on the main dispatcher. The Boolean argument is ignored.
 */
package app.ui4

import androidx.lifecycle.coroutineScope
import app.account.SwitchAccountActivity
import app.text.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickTrackingAction(
    private val owner: SwitchAccountActivity,
    private val action: String
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        owner.reportClick(StringDecoder.decode("cli\$ck"), action)
        owner.lifecycle.coroutineScope.launch(Dispatchers.Main, block = SwitchAccountTask(owner, action, null))
    }
}
