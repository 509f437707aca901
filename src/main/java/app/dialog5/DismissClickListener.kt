/*
 * A click callback that dismisses the given banner dialog and ignores the view.
 */
package app.dialog5

import android.view.View

internal class DismissClickListener(
    private val dialog: CmsWebViewWithBannerDialog,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.dismiss()
    }
}
