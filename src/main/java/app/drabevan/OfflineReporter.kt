/*
 * Logs a resource path, may send a tracking event filled by RemoteResourceReport, and always
 * increments the shared OfflineWebViewClient.missCount.
 */
package app.drabevan

import app.animation.MediaUtils
import app.logging2.LogFacade
import app.text.AppUtils
import com.beltevik.lib.offline_resource.model.ResourceInfo

class OfflineReporter {

    var label = AppUtils.decode("")

    companion object {
        @JvmStatic
        fun reportOfflineResource(s: String, _param: HashMap<String, String?>, info: ResourceInfo, refer: String) {
            LogFacade.d("bb69464eb", s + "3cbe5652119")
            // An absent key skips tracking; a non-numeric value makes toInt throw before missCount
            // is incremented.
            val ba = _param[AppUtils.decode("buc\$ket")]?.toInt()
            if (ba != null && ba in 0..4) {
                val l1 = 6
                val l = s.length
                val l3 = s.indexOf(AppUtils.decode("."), l1)
                // && binds before ||; e.g. a 20-char s whose first dot from index 6 sits at 17
                // passes, since 14 <= 17 < 20.
                if (l-l1<=l3 && l3<l || s.endsWith(AppUtils.decode(".we\$bma%nif&est"), true)) {
                    MediaUtils.trackWithParams(AppUtils.decode("fl_\$web%_of&fli'ne_(res)our*ce_+omi,t"), RemoteResourceReport(info, s, refer))
                }
            }
            OfflineWebViewClient.missCount++
        }
    }
}
