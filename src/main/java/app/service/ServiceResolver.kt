/*
 * Finds the Logger registered with AppJoint under a fixed tag. It checks the instance cache first;
 * otherwise it creates the registered class reflectively and caches the new instance. Any
 * Throwable during lookup is printed and treated as not found. Not found ends in an
 * IllegalStateException naming the Logger interface, so callers never receive null.
 */
package app.service

import app.api.Logger
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint

object ServiceResolver : () -> Logger {
    override fun invoke(): Logger {
        val tag = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        return try {
            val appJoint = AppJoint.cx.b5
            var instance = appJoint.a7()?.get(Logger::class.java, tag) as? Logger
            if (instance == null) {
                val clazz = ((appJoint.bs().get(Logger::class.java, tag) as Class<*>?)
                        ?.newInstance() as? Logger)
                if (clazz != null) {
                    appJoint.a7()?.put(Logger::class.java, tag, clazz)
                    instance = clazz
                }
            }
            instance
        } catch (th: Throwable) {
            th.printStackTrace()
            null
        } ?: throw IllegalStateException(AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Logger::class.java.getSimpleName() + AppUtils.stripNoiseChars(" in\$ter%fac&e"))
    }
}
