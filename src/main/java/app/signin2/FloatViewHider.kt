/*
 * Hides a SignInEnterController's float window when it is currently shown and logs a debug line.
 * If it is not shown, invoking it changes nothing.
 */
package app.signin2

import app.text.AppUtils
import app.util3.AppLogger

class FloatViewHider(private val controller: SignInEnterController) : Function0<Unit> {
    override fun invoke() {
        controller.run {
            if (getFloatView().isShown()) {
                getFloatView().hide()
                AppLogger.debug(
                    AppUtils.stripNoiseChars("IMP\$erm%ane&ntE'ntr(anc)eCo*ntr+oll,er"),
                    AppUtils.stripNoiseChars("hid\$e f%loa&t v'iew")
                )
            }
        }
    }

}
