/*
 * Handles the start dialog's confirm tap. When the dialog already holds its view model, the
 * listener launches StartMelraRaCoroutine for the live room in the scope that AudioMixingHelper
 * gives for that view model. It then reports the confirm analytics event in either case.
 */
package app.melrara.dialog

import kotlinx.coroutines.CoroutineScope
import app.helper.AudioMixingHelper
import android.view.View
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.liveroom.StartMelraRaCoroutine
import app.text.AppUtils
import kotlinx.coroutines.launch

internal class StartConfirmClickListener(private val dialog: StartMelraRaDialog) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        val viewModel = dialog.viewModel
        val liveId = dialog.liveId
        // While viewModel is null, nothing is launched but confirm is still reported. The dialog
        // stays open until melraRaEvent emits.
        viewModel?.apply {
            // A null liveId falls back to AppUtils.stripNoiseChars("") for the coroutine, while
            // the report below sends liveId.toString(), which is the text null.
            val roomId = liveId ?: AppUtils.stripNoiseChars("")
            AudioMixingHelper.scopeOf(this).launch(block = StartMelraRaCoroutine(roomId, this, null) as suspend CoroutineScope.() -> Unit)
        }
        val event = EventLogger(AppUtils.stripNoiseChars("pic\$kme%_co&nfi'rm_(pop)up"))
        FormatHelper.addParams(
            "typ\$e",
            event,
            AppUtils.stripNoiseChars("con\$fir%m"),
            "roo\$m_t%ype",
            dialog.roomType.toString()
        )
        FormatHelper.addParams("liv\$e_i%d", event, liveId.toString(), "mod\$e_t%ype", dialog.modeType)
        ShowOptions.report(event, false, 3)
    }

}
