/*
 * Unbinds the user-info dialog's binding on dismiss and, unless the shared dismissed flag is set,
 * reports a close event with the user's room type and uid.
 */
package app.dialog

import android.content.DialogInterface
import app.analytics2.AnalyticsReporter
import app.text.decodeString
import app.ui.binding.DialogBindingBase
import chat.beltevik.videocall.lib_commons.model.search.NewUserInfo
import kotlin.jvm.internal.Ref

class UserInfoDismissListener(
    private val viewModel: DialogBindingBase,
    private val dismissedFlag: Ref.BooleanRef,
    private val userInfo: NewUserInfo
) : DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface?) {
        viewModel.unbind()
        if (!dismissedFlag.element) {
            val action = decodeString("clo\$se")
            val roomType = userInfo.roomType.toString()
            val uid = userInfo.uid
            // A null uid is replaced with a decoded fallback string, so the report is still sent.
            AnalyticsReporter.reportGiftDashboard(action, roomType, uid ?: decodeString(""))
        }
    }
}
