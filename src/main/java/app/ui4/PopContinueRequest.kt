/*
 * Singleton callback that ignores its Boolean argument and calls LogoutController.performLogout
 * with a fixed decoded string and null.
 */
package app.ui4

import app.abtest.LogoutController
import app.text.StringDecoder
import kotlin.Function1
import kotlin.jvm.internal.Lambda

public object PopContinueRequest : Lambda<Unit>(1),
    Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        LogoutController.performLogout(StringDecoder.stripNoiseChars("swi\$tch% ac&cou'nt"), null)
    }

}
