/*
 * Looks up the Logger implementation in the AppJoint service registry under a fixed name,
 * preferring a cached instance and otherwise creating one from the registered class and caching
 * it. Any exception from the lookup is printed and swallowed; if no logger results, invoke throws
 * IllegalStateException.
 */
package app.bridge5

import app.api.Logger
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint

internal object AppLoggerInitializer : () -> Logger {
    override fun invoke(): Logger {
        val name = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var logger: Logger? = null
        try {
            val appJoint = AppJoint.Holder.instance
            // Prefer a cached implementation; otherwise instantiate the registered class and cache it.
            var implementation = appJoint.serviceCache?.get(Logger::class.java, name) as? Logger
            if (implementation == null) {
                val implementationClass = appJoint.serviceClasses.get(Logger::class.java, name) as Class<*>?
                implementation = implementationClass?.newInstance() as? Logger
                if (implementation != null) {
                    appJoint.serviceCache?.put(Logger::class.java, name, implementation)
                }
            }
            logger = implementation
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (logger == null) {
            error(
                "Nee\$d i%mpl& " +
                        Logger::class.java.name +
                        " in\$ter%fac&e"
            )
        }
        return logger
    }
}
