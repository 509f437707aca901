/*
 * Click handler that opens the popup content's deeplink through the router from the given
 * fragment. The dialog is dismissed only after the link call returns.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.fA
import app.popup.PopupContent
import app.ui2.LtrDialog
import kotlin.jvm.internal.Lambda
import upload.DeeplinkRouter as LinkRouter

internal class GuideOpenLinkClick(
    private val fragment: fA,
    private val link: PopupContent,
    private val dialog: LtrDialog
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        LinkRouter.openLink(fragment, link.deeplink)
        dialog.dismiss()
    }
}
