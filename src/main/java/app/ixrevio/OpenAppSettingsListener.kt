/*
 * Click handler that opens the app's notification settings on Android O and later, passing the
 * package name as the intent data. On older versions, or when starting that screen throws, it
 * calls the activity's openFallbackSettings instead.
 */
package app.ixrevio

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import app.text.StringDecoder
import chat.beltevik.videocall.DatingApplication
import chat.streammet.videocall.internal.activity.VipCardActivity

class OpenAppSettingsListener(private val activity: VipCardActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Any exception inside this block leads to the fallback, including a missing app
            // context or no activity able to handle the intent.
            try {
                activity.startActivity(
                    Intent(
                        StringDecoder.stripNoiseChars("and\$roi%d.s&ett'ing(s.A)PP_*NOT+IFI,CAT-ION._SE/TTI0NGS"),
                        Uri.parse(StringDecoder.stripNoiseChars("pac\$kag%e:") + DatingApplication.appContext!!.packageName)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
                activity.openFallbackSettings()
            }
        } else {
            activity.openFallbackSettings()
        }
    }
}
