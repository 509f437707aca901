/*
 * Click handler that dismisses the SendGiftDialog it was given.
 */
package anchor.reward

import android.view.View

class DismissLambda(
    val fragment: SendGiftDialog
) : kotlin.jvm.internal.Lambda<Unit>(1),
    Function1<View, Unit> {
    
    override fun invoke(it: View) {
        fragment.dismiss()
    }
}
