/*
 * Click handler that casts its argument to View and passes its handler to
 * FansGuideDialog.joinAndDismiss.
 */
package app.cyvalia

import android.view.View

class OnViewClick(private val handler: FansGuideDialog) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        p1 as View
        FansGuideDialog.joinAndDismiss(handler)
    }
}
