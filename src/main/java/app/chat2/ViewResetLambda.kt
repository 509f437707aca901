/*
 * Acts as an Int callback for a ViewGroup: a state of 1 makes the group visible, resets its
 * vertical translation to zero and clears any running animation, while other values leave the
 * group untouched.
 */
package app.chat2

import android.view.ViewGroup
import app.misc.ViewUtils
import app.text.StringDecoder
import text.TextHelper

internal class ViewResetLambda(val group: ViewGroup) : Function1<Int, Unit> {
    override fun invoke(state: Int) {
        TextHelper.appendIntEncoded(
            "sho\$w g%ift&Pan'el1( ",
            StringBuilder(),
            state,
            StringDecoder.AppUtils.stripNoiseChars("dq-\$gif%t")
        )
        if (state == 1) {
            ViewUtils.makeVisible(group)
            group.let {
                it.translationY = 0f
                it.clearAnimation()
            }
        }
    }
}
