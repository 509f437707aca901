package app.dismiss

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import app.analytics.EventLogger
import app.composable.ContentLambda
import app.composable.ContentLambdas
import app.text.AppUtils
import app.ui2.BaseDialogFragment
import app.call.tasks.ChatHelper
import analytics.params.MiscCallbacks
import analytics.sender.ShowOptions
import util3.Logger

internal class AuditNotifyDialog: BaseDialogFragment() {

    /**
     * Sends the event with the type returned by MiscCallbacks.logAndReturn each time the view is
     * initialised.
     */
    override fun initView() {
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
     * With setCancelable(false), neither back nor outside taps close the dialog;
     * ShowAuditInfoAction calls dismiss() instead.
     */
    override fun isCancelableOnTouchOutside() = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext()).apply {
            // The view wraps its Compose content in both directions, so the content sets the
            // dialog size.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        // Captured once per view creation, so the audit gets the time the dialog was shown, not
        // the click time.
        val timestamp = System.currentTimeMillis()

        // Skips only when changed masked with 3 equals 2 (bit 1 set, bit 0 clear) and
        // composer.gh() is true.
        val content: (Composer, Int) -> Unit = { composer, changed ->
            if ((changed and 3) == 2 && composer.gh()) {
                composer.nw()
            } else {
                composer.rg(1984693639)
                val dialog = this@AuditNotifyDialog
                val invalid = composer.oF(view) or composer.bs(timestamp) or composer.n7(dialog)
                var onClick = composer.nL()
                // A new ShowAuditInfoAction is built only when the checks on view, timestamp or
                // dialog return true, or when the slot holds Composer.b5.b5; otherwise the earlier
                // instance is reused.
                if (invalid || onClick === Composer.b5.b5) {
                    onClick = ShowAuditInfoAction(
                        view = view,
                        timestamp = timestamp,
                        dialog = dialog
                    )
                    composer.kt(onClick)
                }
                composer.py()
                @Suppress("UNCHECKED_CAST")
                ChatHelper.ComposeContent(onClick as () -> Unit, composer, 0)
            }
        }
        val lambdaHolder = ContentLambdas.holder

        view.setContent(ContentLambda(-1741830779, content, true))

        return view
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
