/*
 * Click handler that passes the dialog, guide and current string from the shared ref to
 * onGuideCloseClicked. Unlike the join handlers, it involves no fragment.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog
import chat.beltevik.videocall.lib_commons.model.GuideData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class GuideShowClick(
    private val dialog: LtrDialog,
    private val guide: GuideData,
    private val resultRef: Ref.ObjectRef<String>
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        onGuideCloseClicked(dialog, guide, resultRef.element)
    }
}
