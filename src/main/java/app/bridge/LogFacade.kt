/*
 * Logger singleton that forwards each logging call to a Logger implementation found through
 * AppJoint. A lazy block does the lookup on first use. It checks the instance cache under a fixed
 * decoded name first; failing that, it creates a new instance of the registered class and caches
 * it. The static log helper skips all of this and writes to the logger passed in.
 */
package app.bridge

import app.api.AppProvider
import app.api.Logger
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint

object LogFacade : Logger {
    /**
     * When invoked, resolves an AppProvider by the same lookup and returns its getApplication()
     * result; each invocation repeats the lookup.
     */
    private val factoryInitializer: () -> Any = {
        val name = AppUtils.decode("__a\$pp_%joi&nt_'def(aul)t")
        var provider: AppProvider? = null
        try {
            val appJoint = AppJoint.Holder.instance
            // Cached instance first, otherwise create one from the registered implementation class
            var found = appJoint.instanceCache()?.get(AppProvider::class.java, name) as? AppProvider
            if (found == null) {
                val implClass = appJoint.implementations().get(AppProvider::class.java, name) as Class<*>?
                found = implClass?.newInstance() as? AppProvider
                if (found != null) {
                    appJoint.instanceCache()?.put(AppProvider::class.java, name, found)
                }
            }
            provider = found
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        val resolved = provider ?: throw IllegalStateException(
            "${AppUtils.decode("Nee\$d i%mpl& ")}${AppProvider::class.java}${AppUtils.decode(" in\$ter%fac&e")}"
        )
        resolved.getApplication()
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls resolve once; a block that
     * throws stores nothing, so the next logging call retries the whole lookup.
     */
    private val logger: Lazy<Logger> = lazy {
        val name = AppUtils.decode("__a\$pp_%joi&nt_'def(aul)t")
        var service: Logger? = null
        try {
            val appJoint = AppJoint.Holder.instance
            // Cached instance first, otherwise create one from the registered implementation class
            var found = appJoint.instanceCache()?.get(Logger::class.java, name) as? Logger
            if (found == null) {
                val implClass = appJoint.implementations().get(Logger::class.java, name) as Class<*>?
                found = implClass?.newInstance() as? Logger
                if (found != null) {
                    appJoint.instanceCache()?.put(Logger::class.java, name, found)
                }
            }
            service = found
        } catch (e: Throwable) {
            // Errors are printed and swallowed; the null check below then throws
            // IllegalStateException naming the interface, out of whichever logging call triggered
            // resolution.
            e.printStackTrace()
        }
        service ?: throw IllegalStateException(
            "${AppUtils.decode("Nee\$d i%mpl& ")}${Logger::class.java}${AppUtils.decode(" in\$ter%fac&e")}"
        )
    }

    private fun getLogger(): Logger {
        return logger.value
    }

    override fun d(tag: String, message: String) {
        getLogger().d(tag, message)
    }

    override fun e(tag: String, message: String) {
        getLogger().e(tag, message)
    }

    override fun i(tag: String, message: String) {
        getLogger().i(tag, message)
    }

    override fun v(tag: String, message: String) {
        getLogger().v(tag, message)
    }

    override fun w(tag: String, message: String) {
        getLogger().w(tag, message)
    }

    override fun e(tag: String, message: String, throwable: Throwable?) {
        getLogger().e(tag, message, throwable)
    }

    /**
     * Goes through d, so it uses the same lazily resolved logger.
     */
    override fun debug(tag: String, message: String) = d(tag, message)

    /** This object, under the name its callers read it by. */
    @JvmStatic
    fun getInstance(): LogFacade = this

    /** Writes message followed by params to logger at debug level under tag. */
    @JvmStatic
    fun log(message: String, params: Any?, logger: Logger, tag: String) {
        // params is appended by string conversion with no separator: message "id=" and params 7
        // give "id=7", and a null params gives "id=null".
        logger.d(tag, message + params)
    }
}
