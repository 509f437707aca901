/*
 * Forwards DomainSource calls to an implementation that is looked up once, on first use, through
 * the imported lookup object and a decoded key. The first call to getConfig or start triggers that
 * lookup. If the lookup fails, both calls still work: getConfig hands back a local DomainMap and
 * start does nothing.
 */
package app.cache.provider

import app.backup.domain.DomainMap
import app.domain.api.DomainSource
import app.reporting.Defaults
import app.reporting.ValueBox
import app.reporting.debug
import app.reporting.error
import app.reporting.loggerLazy
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint

object CacheService : DomainSource {
    /** This object, under the name the domain interceptor reads it by. */
    @JvmStatic
    val instance get() = this

    /**
     * Kotlin's default lazy is synchronized, so the lookup runs at most once. A failure still
     * yields a ValueBox holding null, and that result is kept and never retried.
     */
    private val service = lazy {
        var source: DomainSource? = null
        try {
            // The same decoded key is used for the cached-instance read, the registered-class read
            // and the write back.
            val key: String = StringDecoder.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
            var service: DomainSource?
            try {
                val appJoint = AppJoint.cx.b5
                // Reuse a cached instance, else create the registered implementation and cache it
                val cached = appJoint.a7()?.get(DomainSource::class.java, key)
                service = cached as? DomainSource
                if (service == null) {
                    val implClass = appJoint.bs().get(DomainSource::class.java, key) as Class<*>?
                    service = implClass?.newInstance() as? DomainSource
                    if (service != null) {
                        appJoint.a7()?.put(DomainSource::class.java, key, service)
                    }
                }
            } catch (e: Throwable) {
                // Any lookup or construction failure lands here. It then falls through to the
                // missing-implementation exception below, which the outer catch logs.
                e.printStackTrace()
                service = null
            }
            if (service == null) {
                throw IllegalStateException(
                    StringDecoder.stripNoiseChars("Nee\$d i%mpl& ") + DomainSource::class.java.simpleName +
                            StringDecoder.stripNoiseChars(" in\$ter%fac&e")
                )
            }
            source = service
            loggerLazy.debug(
                StringDecoder.stripNoiseChars("Ser\$vic%eUt&il"),
                StringDecoder.stripNoiseChars("ini\$t s%ucc&ess': s(erv)ice*=") + service.javaClass.simpleName
            )
        } catch (e: Throwable) {
            // The logging call is wrapped so that a failing logger cannot escape the lazy
            // initializer; source stays null.
            try {
                loggerLazy.error(
                    StringDecoder.stripNoiseChars("Ser\$vic%eUt&il"),
                    StringDecoder.stripNoiseChars("ini\$t e%rro&r: ") + e.message
                )
            } catch (ignored: Throwable) {
            }
            Defaults.emptyString
        }
        ValueBox(source)
    }
    /**
     * A single map, returned on every call while no implementation is available or when the
     * implementation returns null.
     */
    private val fallbackCache = DomainMap()
    override fun getConfig(): DomainMap {
        val s = service.value.value?.getConfig()
        return s ?: fallbackCache
    }
    override fun start() {
        service.value.value?.start()
    }
}
