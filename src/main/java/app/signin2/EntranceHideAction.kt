/*
 * Hides a SignInEntranceController's float window if it is on screen: clears isEntranceShown,
 * hides the window and logs an info line. If the window is not shown, invoking it does nothing.
 */
package app.signin2

import app.text.AppUtils
import app.util3.AppLogger

class EntranceHideAction(private val controller: SignInEntranceController) :
    Function0<Unit> {
    override fun invoke() {
        controller.run {
            if (getFloatView().isShown()) {
                isEntranceShown = false
                getFloatView().hide()
                AppLogger.info(
                    AppUtils.stripNoiseChars("Ima\$geM%ain&PEC'ont(rol)ler"),
                    AppUtils.stripNoiseChars("sho\$wEn%tra&nce' hi(de")
                )
            }
        }
    }

}
