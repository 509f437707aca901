/*
 * After a successful use, shows a short success toast and disables the fragment's use button.
 */
package app.tabs

import app.util3.ToastUtils
import chat.beltevik.videocall.R

class SuccessDisableAction(private val it: MyBagFragment) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        ToastUtils.showShortResource(R.string.common_success)
        it.useItButton.isEnabled = false
    }
}
