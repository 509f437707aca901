/*
 * Resolves the Logger implementation through AppJoint on the first getService call and caches it
 * in serviceLazy. If AppJoint returns null, AppJointLookup throws IllegalStateException, so the
 * lazy stays uninitialized and the next call tries again.
 */
package app.lifecycle7

import app.api.Logger
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint

object ServiceLocator {
    val serviceLazy =
        lazy(AppJointLookup)

    object AppJointLookup : () -> Logger {
        override fun invoke(): Logger {
            return AppJoint.get(Logger::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.buildMessage(
                        "Nee\$d i%mpl& ",
                        StringBuilder(),
                        Logger::class.java,
                        " in\$ter%fac&e"
                    ).toString()
                )
        }
    }

    @JvmStatic fun getService() = serviceLazy.value
} // class ServiceLocator ends
