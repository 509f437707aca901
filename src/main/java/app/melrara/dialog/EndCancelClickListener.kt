/*
 * Handles the end dialog's cancel tap: it reports an analytics event with the cancel type, room
 * type, live id and mode type, then dismisses the dialog.
 */
package app.melrara.dialog

import android.view.View
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import app.analytics.EventLogger
import app.text.AppUtils

internal class EndCancelClickListener(private val dialog: EndMelraRaDialog) :
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        // This event name is also used by the dialog's show and confirm reports; only the type
        // value differs.
        val event = EventLogger(AppUtils.stripNoiseChars("can\$cel%_po&pup"))
        FormatHelper.addParams(
            "typ\$e",
            event,
            AppUtils.stripNoiseChars("can\$cel"),
            "roo\$m_t%ype",
            dialog.roomType.toString()
        )
        FormatHelper.addParams("liv\$e_i%d", event, dialog.liveId.toString(), "mod\$e_t%ype", dialog.modeType)
        ShowOptions.report(event, false, 3)
        dialog.dismiss()
    }
}
