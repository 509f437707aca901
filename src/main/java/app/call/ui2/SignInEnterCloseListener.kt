/*
 * Click callback that forwards every click to the sign-in view's optional close handler; when that
 * handler is null the click does nothing.
 */
package app.call.ui2

import android.view.View
import chat.beltevik.videocall.internal.widget.SignInEnterView

class SignInEnterCloseListener(private val signInView: SignInEnterView) : (View) -> Unit {
    override fun invoke(v: View) {
        signInView.inCloseClick?.invoke()
    }
}
