package app.ui4

import app.abtest.LogoutController
import app.text.StringDecoder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Dialog callback that logs out whatever Boolean it receives.
 */
public object PopContinueRequest : Lambda<Any>(1),
    Function1<Boolean, Any> {
    override fun invoke(p1: Boolean): Any {
        LogoutController.performLogout(StringDecoder.stripNoiseChars("swi\$tch% ac&cou'nt"), null)
        return Unit
    }

}
