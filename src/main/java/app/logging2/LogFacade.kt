package app.logging2

import app.api.Logger
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint

/**
 * Forwards log calls to the Logger implementation resolved through AppJoint.
 */
object LogFacade: Logger {

    /**
     * The logger is resolved on first use. The default lazy mode is synchronized, so concurrent
     * first calls resolve it only once.
     */
    val lazyLogger = lazy(LoggerLoader)

    val logger: Logger
        get() = lazyLogger.value

    /** This object, under the name its callers read it by. */
    @JvmStatic
    val instance: LogFacade
        get() = this

    override fun d(p1: String, p2: String) {
        logger.d(p1, p2)
    }

    override fun e(p1: String, p2: String) {
        logger.e(p1, p2)
    }

    override fun i(p1: String, p2: String) {
        logger.i(p1, p2)
    }

    override fun v(p1: String, p2: String) {
        logger.v(p1, p2)
    }

    override fun w(p1: String, p2: String) {
        logger.w(p1, p2)
    }

    /** A warning line, under the name its callers use; same as w. */
    @JvmStatic
    fun warn(p1: String, p2: String) = w(p1, p2)

    override fun e(p1: String, p2: String, p3: Throwable) {
        logger.e(p1, p2, p3)
    }

    private object LoggerLoader: () -> Logger {

        override fun invoke(): Logger {
            val hint = AppUtils.decode("__a\$pp_%joi&nt_'def(aul)t")
            var logger: Logger? = null
            try {
                val t = Logger::class.java
                val jt = AppJoint.cx.b5
                // The cached instance is tried first, so repeated resolutions share one logger.
                var ifa = jt.a7()?.get(t, hint) as? Logger
                if (ifa == null) {
                    // Not cached yet: instantiate the registered class and cache the instance
                    ifa = (jt.bs().get(t, hint) as Class<*>?)?.newInstance() as? Logger
                    if (ifa != null) {
                        jt.a7()?.put(t, hint, ifa)
                    }
                }
                logger = ifa
            } catch (th: Throwable) {
                th.printStackTrace()
            }

            // A failed initializer leaves the lazy unset. Each later log call therefore retries
            // the resolution and can throw again.
            return logger ?: throw IllegalStateException("Nee\$d i%mpl& " + Logger::class.java + " in\$ter%fac&e")
        }
    }
}
