/*
 * Click handler that forwards to onGuideJoinClicked with the dialog, the guide data, the activity
 * and the current title; its body matches GuideViewClickHandler and GuideViewTapHandler.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ui2.LtrDialog
import chat.beltevik.videocall.lib_commons.model.GuideData
import kotlin.jvm.internal.Ref

class GuideViewTapAction(
    private val dialog: LtrDialog,
    private val guideData: GuideData,
    private val activity: FragmentActivity,
    private val titleRef: Ref.ObjectRef<String?>
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The title is read from the Ref at click time, and a null title becomes an empty string.
        onGuideJoinClicked(dialog, guideData, activity, titleRef.element.orEmpty())
    }
}
