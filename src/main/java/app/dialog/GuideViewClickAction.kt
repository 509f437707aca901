/*
 * Click handler that forwards to onGuideCloseClicked with the dialog, the guide data and the
 * current title.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog
import chat.beltevik.videocall.lib_commons.model.GuideData
import kotlin.jvm.internal.Ref

class GuideViewClickAction(
    private val activity: LtrDialog,
    private val guideData: GuideData,
    private val titleRef: Ref.ObjectRef<String?>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The title Ref is read at click time, and a null title becomes an empty string.
        onGuideCloseClicked(activity, guideData, titleRef.element.orEmpty())
    }
}
