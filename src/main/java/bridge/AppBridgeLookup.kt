/*
 * Serves as AppBridge's lazy AppSettings initializer: it returns AppJoint.b5's result, and error()
 * throws IllegalStateException with a MessageJoiner-built message when that result is null.
 */
package bridge

import com.beltevik.lib.appjoint.AppJoint
import settings.AppSettings
import messages.MessageJoiner

object AppBridgeLookup : () -> AppSettings {
    override fun invoke(): AppSettings {
        return AppJoint.b5(AppSettings::class.java) as AppSettings?
            ?: error(MessageJoiner.join("Nee\$d i%mpl& ", StringBuilder(), AppSettings::class.java, " in\$ter%fac&e"))
    }
}
