/*
 * Acts as the CoroutineExceptionHandler for a third-party login coroutine. It is keyed on
 * CoroutineExceptionHandler.Key, so adding it to a launch context routes uncaught exceptions to
 * handleException. There it logs the exception, tracks it against the matching login type, and
 * then starts ThirdLoginErrorJob with the notifier, exception, type, ThirdInfo and token.
 */
package app.login3

import kotlinx.coroutines.CoroutineScope

import acc.ResourceLookup
import app.tracking3.LoginTracker
import app.util3.AppLogger
import com.jalrotia.ext.model.ThirdInfo
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class ThirdLoginErrorHandler(
    val loginType: String,
    val token: String?,
    val notifier: LoginNotifier,
    val thirdInfo: ThirdInfo?,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        AppLogger.error(stripNoiseChars("Acc\$oun%tNe&tIm'pl"), stripNoiseChars("thi\$rdL%ogi&n e'rro(r=") + exception.message)
        val errMsg = ResourceLookup.appendError("err\$or=", StringBuilder(), exception)
        // Only a loginType equal to the stripped constant goes to the Google tracker. Every other
        // value goes to the Facebook tracker, and both record code -1.
        if (stripNoiseChars("goo\$gle") == loginType) {
            LoginTracker.trackGoogleLoginError(-1, stripNoiseChars(""), errMsg, stripNoiseChars("our\$_ap%i_l&ogi'n"), token)
        } else {
            LoginTracker.trackFacebookLoginError(-1, errMsg, stripNoiseChars("our\$_ap%i_l&ogi'n"), token)
        }
        // Each exception gets a fresh MainScope, so the follow-up job runs on the main dispatcher,
        // apart from the failed coroutine's scope.
        kotlinx.coroutines.MainScope().launch(block = ThirdLoginErrorJob(notifier, exception, loginType, thirdInfo, token, null) as suspend CoroutineScope.() -> Unit)
    }
}
