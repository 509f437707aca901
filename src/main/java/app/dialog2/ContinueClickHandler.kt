/*
 * Handles the continue click of the notification guide: it posts an event, marks the dialog to
 * report on resume, and tries to open a settings screen for this app's package.
 */
package app.dialog2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.text.StringDecoder
import chat.beltevik.videocall.DatingApplication

class ContinueClickHandler(private val dialog: SystemNotificationGuideDialog) : (View) -> Unit {
    override fun invoke(view: View) : Unit {
        SystemNotificationGuideDialog.postSystemNotificationEvent(StringDecoder.decode("con\$tin%ue"))
        dialog.shouldReportOnResume = true

        // Below API 26, or when building or starting the intent throws (a null application
        // instance reaching !! included), the generic app settings screen opens instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                val ctx = DatingApplication.instance
                val intent =
                    Intent(StringDecoder.decode("and\$roi%d.s&ett'ing(s.A)PP_*NOT+IFI,CAT-ION._SE/TTI0NGS"),
                        Uri.parse(StringDecoder.decode("pac\$kag%e:") + ctx!!.packageName)
                    )
                dialog.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                dialog.openAppSettings()
            }
        } else {
            dialog.openAppSettings()
        }
    }
}
