package app.reporting

import app.api.Logger
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import common.CallComponent
import common.LazyValue

object AppLogKt {

    // AppJoint lazily obtains Logger implementation
    @JvmField val loggerLazy: CallComponent<Logger> = CallComponent {
        val name = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var logger: Logger? = null
        try {
            val appJoint = AppJoint.Holder.instance
            // Cached instance first, otherwise instantiate the registered class and cache it
            var service = appJoint.serviceCache()?.get(Logger::class.java, name) as? Logger
            if (service == null) {
                val serviceClass = appJoint.serviceRegistry().get(Logger::class.java, name) as Class<*>?
                service = serviceClass?.newInstance() as? Logger
                if (service != null) {
                    appJoint.serviceCache()?.put(Logger::class.java, name, service)
                }
            }
            logger = service
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (logger == null) {
            val message = MessageFormatter.buildClassMessage("Nee\$d i%mpl& ", StringBuilder(), Logger::class.java, " in\$ter%fac&e")
            throw IllegalStateException(message)
        }
        logger
    }

    /** [loggerLazy] under the name DomainMapperKt reads. */
    @JvmField val lazyLogger: LazyValue<Logger> = loggerLazy

    /** [loggerLazy] under the name the remote config updater (app.remoteconfig.RemoteConfigUpdater) reads. */
    @JvmField val lazyInstance: Lazy<Logger> = loggerLazy

    // Helper to add Tag
    fun withTag(tag: String?): String {
        // A null tag yields the prefix alone.
        return AppUtils.stripNoiseChars("[Do\$mai%nOp&tLo'g]") + (tag ?: AppUtils.stripNoiseChars(""))
    }

    fun info(tag: String?, message: String) {
        // Each call reads loggerLazy, so it throws if no Logger implementation could be resolved.
        loggerLazy.value.i(withTag(tag), message)
    }

    /** [info] under the name the remote config updater (app.remoteconfig.RemoteConfigUpdater) logs its update by. GUESS: the info level (its failure branch logs through error; nothing shows the success level). */
    @JvmStatic fun log(tag: String?, message: String) {
        info(tag, message)
    }

    @JvmStatic fun debug(tag: String?, message: String) {
        loggerLazy.value.d(withTag(tag), message)
    }

    @JvmStatic fun error(tag: String?, message: String) {
        loggerLazy.value.e(withTag(tag), message)
    }

}

/** AppLogKt.loggerLazy under the top-level name the Kotlin callers import. */
val loggerLazy: LazyValue<Logger>
    get() = AppLogKt.loggerLazy

/** AppLogKt.debug in the form the Kotlin callers use, on the logger they read it from. */
fun LazyValue<Logger>.debug(tag: String?, message: String) {
    value.d(AppLogKt.withTag(tag), message)
}

/** AppLogKt.error in the form the Kotlin callers use, on the logger they read it from. */
fun LazyValue<Logger>.error(tag: String?, message: String) {
    value.e(AppLogKt.withTag(tag), message)
}
