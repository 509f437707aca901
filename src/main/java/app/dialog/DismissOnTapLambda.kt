/*
 * View tap function that dismisses the given ParentDialogFragment, allowing state loss.
 */
package app.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

class DismissOnTapLambda(private val fragment: ParentDialogFragment) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
