package app.filter3

import app.api.Logger
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint
import common.LazyValue

internal object AppLog {
    /**
     * The lookup runs on the first read of logger.value, which is the first log call. The
     * interceptors also log through it directly (logger.info(tag, message)), with the tag prefix.
     */
    @JvmField
    val logger = TaggedLogger(LazyValue {
        val jointName = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var service: Logger? = null
        try {
            val appJoint = AppJoint.cx.b5
            // Look in the service cache first, otherwise create the registered implementation and cache it
            var found = appJoint.a7()?.getService(Logger::class.java, jointName) as? Logger
            if (found == null) {
                val serviceClass = appJoint.bs().getServiceClass(Logger::class.java, jointName) as Class<*>?
                found = serviceClass?.newInstance() as? Logger
                if (found != null) {
                    appJoint.a7()?.putService(Logger::class.java, jointName, found)
                }
            }
            service = found
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        service ?: throw IllegalStateException(AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Logger::class.java + AppUtils.stripNoiseChars(" in\$ter%fac&e"))
    })

    /** The lazy logger, with AppLog's tagged log calls on it. */
    /** [logger] as the lazy the interceptor chain's error step (Java) reads it by. */
    @JvmField
    val loggerLazy: Lazy<Logger> = logger

    /** [logger], the same lazy, under the name the event reporter (Java) reads it by. */
    @JvmField
    val lazyLogger: Lazy<Logger> = logger

    class TaggedLogger(lazyLogger: Lazy<Logger>) : Lazy<Logger> by lazyLogger {
        fun info(tag: String, message: String) = AppLog.info(tag, message)
        fun debug(tag: String, message: String) = AppLog.debug(tag, message)
        fun warn(tag: String, message: String) = AppLog.warn(tag, message)
        fun error(tag: String, message: String) = AppLog.error(tag, message)
    }
    @JvmStatic fun info(tag: String, message: String) = logger.value.i(withTagPrefix(tag), message)
    @JvmStatic
    fun errorWithCause(tag: String, msg: String, throwable: Throwable?) = logger.value.e(withTagPrefix(tag), msg, throwable)
    @JvmStatic fun debug(tag: String, message: String) = logger.value.d(withTagPrefix(tag), message)
    fun warn(tag: String, message: String) = logger.value.w(withTagPrefix(tag), message)

    /**
     * The prefix follows LogFlags.debugEnabled at each call, not at creation.
     */
    private fun withTagPrefix(tag: String?) = (if (LogFlags.debugEnabled) AppUtils.stripNoiseChars("[Ra\$yNe%t]") else AppUtils.stripNoiseChars("[Ne\$t]")) + (tag ?: AppUtils.stripNoiseChars(""))
    @JvmStatic fun error(tag: String, message: String) = logger.value.e(withTagPrefix(tag), message)

    // Short names some callers use for the same four levels.
    fun i(tag: String, msg: String) = info(tag, msg)
    fun d(tag: String, msg: String) = debug(tag, msg)
    fun w(tag: String, msg: String) = warn(tag, msg)
    fun e(tag: String, msg: String) = error(tag, msg)
}
