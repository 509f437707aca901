/*
 * Supplies the debug server URL to ApiClient's lazy base URL, reading it from the AppSettings
 * service registered with AppJoint. It throws IllegalStateException naming the interface when no
 * implementation is registered.
 */
package app.logs

import app.text.StringDecoder.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import settings.AppSettings

internal object BaseUrlProvider : () -> String {
    override operator fun invoke(): String {
        val service = AppJoint.instance.getService(AppSettings::class.java)
        if (service == null) {
            val message = MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), AppSettings::class.java, " in\$ter%fac&e")
            throw IllegalStateException(message)
        }
        return (service as AppSettings).getServerUrl()
    }
}
