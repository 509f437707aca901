/*
 * Unbinds the guide dialog's binding on dismiss and, unless the shared dismissed flag is set,
 * reports a close event with the room type and the owner uid.
 */
package app.dialog

import android.content.DialogInterface
import app.analytics2.AnalyticsReporter
import app.text.decodeString
import app.ui.binding.LuckyDrawBaseBinding as GuideDialogBinding
import chat.beltevik.videocall.lib_commons.model.GuideData
import kotlin.jvm.internal.Ref

class GuideDismissListener(
    private val viewModel: GuideDialogBinding,
    private val dismissedFlag: Ref.BooleanRef,
    private val guideData: GuideData
) : DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface?) {
        viewModel.unbind()
        // The flag is read at dismiss time, so whatever set it while the dialog was open decides
        // whether the close is reported.
        if (!dismissedFlag.element) {
            val action = decodeString("clo\$se")
            AnalyticsReporter.reportGiftDashboard(
                action,
                guideData.roomType.toString(),
                guideData.ownerUid
            )
        }
    }
}
