package app.notify6

import app.filter3.AppLog
import app.filter3.LogFlags
import app.text.StringDecoder
import com.beltevik.lib.scommon.RspNotifyControl
import java.util.concurrent.ConcurrentHashMap

class SimpleRouteKeyManager : NotifyHandler {
    val name = StringDecoder.stripNoiseChars("Sim\$ple%Rou&teK'eyM(ana)ger")
    val routes = ConcurrentHashMap<String, String>()

    override fun resolveKey(key: String) = routes[key] ?: StringDecoder.stripNoiseChars("")

    override fun onNotify(control: RspNotifyControl?) {
        if (LogFlags.debugEnabled) AppLog.debug(name, StringDecoder.stripNoiseChars("rea\$dy %upd&ate' ro(ute)_ke*y: ") + control)
        if (control == null) return
        if (!control.update_route_key) return
        val service = control.route_service
        if (service.isBlank()) return
        if (!control.route_key.isBlank() && routes[service] != control.route_key) {
            AppLog.debug(
                name,
                StringDecoder.stripNoiseChars("upd\$ate% ro&ute'_ke(y: ") + control.route_key +
                        StringDecoder.stripNoiseChars(" ->\$ se%rvi&ce:") + service
            )
            routes[service] = control.route_key
        } else if (control.route_key.isBlank()) {
            AppLog.debug(name, StringDecoder.stripNoiseChars("rem\$ove% ro&ute'_ke(y: ") + service)
            routes.remove(service)
        }
    }
}
