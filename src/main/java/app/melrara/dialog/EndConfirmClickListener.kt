/*
 * Handles the end dialog's confirm tap. It reports the same analytics event as cancel, but with
 * the confirm type, then starts MelraRaActionJob on the IO dispatcher in the dialog's lifecycle
 * coroutine scope.
 */
package app.melrara.dialog

import kotlinx.coroutines.CoroutineScope
import android.view.View
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import androidx.lifecycle.coroutineScope
import app.analytics.EventLogger
import app.text.AppUtils
import kotlinx.coroutines.launch

internal class EndConfirmClickListener(private val dialog: EndMelraRaDialog) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        val event = EventLogger(AppUtils.stripNoiseChars("can\$cel%_po&pup"))
        FormatHelper.addParams(
            "typ\$e",
            event,
            AppUtils.stripNoiseChars("con\$fir%m"),
            "roo\$m_t%ype",
            dialog.roomType.toString()
        )
        FormatHelper.addParams("liv\$e_i%d", event, dialog.liveId.toString(), "mod\$e_t%ype", dialog.modeType)
        ShowOptions.report(event, false, 3)
        // The job runs in the dialog's lifecycle scope, so it is cancelled when the dialog is
        // destroyed. Unlike cancel, this tap does not dismiss the dialog.
        dialog.lifecycle.coroutineScope.launch(kotlinx.coroutines.Dispatchers.IO, block = MelraRaActionJob(dialog, null) as suspend CoroutineScope.() -> Unit)
    }
}
