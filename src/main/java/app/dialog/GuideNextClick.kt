/*
 * Click handler with the same behaviour as the continue and skip handlers. It forwards the dialog,
 * guide, fragment and the ref's current string to onGuideJoinClicked.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.fA
import app.ui2.LtrDialog
import chat.beltevik.videocall.lib_commons.model.GuideData
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class GuideNextClick(
    private val dialog: LtrDialog,
    private val guide: GuideData,
    private val fragment: fA,
    private val resultRef: Ref.ObjectRef<String>
) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        onGuideJoinClicked(dialog, guide, fragment, resultRef.element)
    }
}
