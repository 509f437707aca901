/*
 * Holds the process-wide Logger, resolved through AppJoint under a fixed default key. Resolution
 * runs only on the first call to getLogger.
 */
package app.config.sync

import app.api.Logger
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint

object LogHolder {
    // Cached implementation first, else instantiate the registered class and cache it
    @get:JvmName("loggerValue") private val logger: Logger? by lazy {
        val key = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var result: Logger? = null
        try {
            val appJoint = AppJoint.cx.b5
            result = appJoint.a7()?.get(Logger::class.java, key) as? Logger
            if (result == null) {
                val clazz = appJoint.bs().b5(Logger::class.java, key) as Class<*>?
                result = if (clazz == null) {
                    null
                } else {
                    // newInstance needs a public no-argument constructor. An instance that is not
                    // a Logger becomes null through the safe cast.
                    clazz.newInstance() as? Logger
                }
                if (result != null) {
                    appJoint.a7()?.put(Logger::class.java, key, result)
                }
            }
        } catch (e: Throwable) {
            // Any failure is printed and swallowed. Because lazy stores the null result, the
            // logger then stays null for the life of the process.
            e.printStackTrace()
        }
        result
    }

    fun getLogger(): Logger? {
        return logger
    }
}
