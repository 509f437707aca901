/*
 * Shows a dialog that can't be cancelled, whose Compose content comes from
 * ChatHelper.ComposeContent, with a ShowAuditInfoAction as its click handler. initView logs a show
 * event and turns off cancelling. onCreateView builds a wrap-content ComposeView and records when
 * the view was made, and the action later hands that time on with the audit.
 */
package app.dismiss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import app.analytics.EventLogger
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.call.tasks.ChatHelper
import analytics.params.MiscCallbacks
import analytics.sender.ShowOptions
import app.util3.AppLogger as Logger

internal class AuditNotifyDialog: BaseDialogFragment() {

    override fun initView() {
        // The value returned by MiscCallbacks.logAndReturn becomes the type parameter of the event
        // logged below.
        val type = MiscCallbacks.logAndReturn(
            "sho\$w",
            Logger.instance,
            AppUtils.decode("Sup\$erA%dmi&nAu'dit(Not)ify*Dia+log"),
            "sho\$w"
        )

        EventLogger(AppUtils.decode("rev\$iew%_po&pup")).apply {
            putParam(AppUtils.decode("typ\$e"), type)

            ShowOptions.send(this, false, 3)
        }

        // Doesn't allow dismiss
        setCancelable(false)
    }

    /**
     * With setCancelable(false) in initView, neither back nor an outside touch closes the dialog;
     * ShowAuditInfoAction dismisses it after its click work.
     */
    override fun isCancelableOnTouchOutside() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Read once per view creation, so recompositions keep the same value, which ends up as the
        // audit's showAuditPopAt.
        val timestamp = System.currentTimeMillis()

        view.setContent {
            // A new ShowAuditInfoAction is built only when view, timestamp or dialog change;
            // otherwise the earlier instance is reused.
            val dialog = this@AuditNotifyDialog
            val onClick = remember(view, timestamp, dialog) {
                ShowAuditInfoAction(
                    view = view,
                    timestamp = timestamp,
                    dialog = dialog
                )
            }
            ChatHelper.ComposeContent(onClick)
        }

        return view
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
