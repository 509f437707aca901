/*
 * Holds package-wide services and settings for the DNS code: a sender, a logger, an event factory,
 * an empty extra client list, a debug switch and the outcome cache size, plus a log helper. Each
 * service is resolved through lookupService on first access. A missing implementation throws at
 * that first use, not at startup.
 */
package app.dns

import app.api.AppProvider
import app.api.Logger
import app.api.UrlRequestFactory
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint

internal val sender: AppProvider by lazy { lookupService<AppProvider>() }
internal val logger: Logger by lazy { lookupService<Logger>() }
internal val eventLocator: UrlRequestFactory by lazy { lookupService<UrlRequestFactory>() }

internal val emptyList: List<DnsClient> = emptyList()
internal val debugEnabled = true
/**
 * Bounds the number of hosts kept in each DnsClient's outcome cache.
 */
internal val cacheSize = 30

internal fun log(tag: String, message: String) {
    if (debugEnabled) {
        // Because debugEnabled is fixed to true, every call is written at error level with the tag
        // placed in brackets.
        logger.e(AppUtils.decode("DoH\$[") + tag + "]", message)
    }
}

// Looks up the registered implementation of T, creating and caching it when needed.
private inline fun <reified T : Any> lookupService(): T {
    val name = AppUtils.decode("__a\$pp_%joi&nt_'def(aul)t")
    var service: T? = null
    try {
        val joint = AppJoint.cx.b5
        var found = joint.a7()?.b5(T::class.java, name) as? T
        if (found == null) {
            // When no instance is registered yet, the implementation class is looked up and
            // created through its no-argument constructor. It is then registered so that later
            // lookups reuse it.
            val implClass = joint.bs().b5(T::class.java, name) as Class<*>?
            found = implClass?.newInstance() as? T
            if (found != null) {
                joint.a7()?.n(T::class.java, name, found)
            }
        }
        service = found
    } catch (e: Throwable) {
        // Any lookup error is only printed, which leaves service null so the check below throws
        // instead.
        e.printStackTrace()
    }
    if (service == null) {
        throw IllegalStateException("Nee\$d i%mpl& " + T::class.java + " in\$ter%fac&e")
    }
    return service
}
