/*
 * Forwards DomainResolver calls to an implementation found once, on first use. It uses the same
 * cached-instance-then-registered-class lookup and the same decoded key as CacheService. Without
 * an implementation, createRequest yields the empty DomainConfig and rewriteUrl yields null, so
 * callers never see the lookup failure as an exception.
 */
package app.cache.provider

import app.backup.config.DomainConfig
import app.domain.api.DomainResolver
import app.reporting.Defaults
import app.reporting.ValueBox
import app.reporting.debug
import app.reporting.error
import app.reporting.loggerLazy
import app.text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.domain_optimization_api.utils.HttpUrl

object UrlPolicyRouter : DomainResolver {
    /** This object, under the name the domain interceptor reads it by. */
    @JvmStatic
    val instance get() = this

    /**
     * Runs at most once under the lazy's lock. A failed lookup is kept as a ValueBox holding null
     * and is not retried.
     */
    private val service = lazy {
        var resolver: DomainResolver? = null
        try {
            val key: String = StringDecoder.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
            var service: DomainResolver?
            try {
                val appJoint = AppJoint.cx.b5
                // Reuse a cached instance, else create the registered implementation and cache it
                val cached = appJoint.a7()?.get(DomainResolver::class.java, key)
                service = cached as? DomainResolver
                if (service == null) {
                    // The registered entry is cast to Class, so any other kind of entry raises
                    // ClassCastException, which the catch below handles. newInstance needs an
                    // accessible no-argument constructor.
                    val implClass = appJoint.bs().get(DomainResolver::class.java, key) as Class<*>?
                    service = implClass?.newInstance() as? DomainResolver
                    if (service != null) {
                        appJoint.a7()?.put(DomainResolver::class.java, key, service)
                    }
                }
            } catch (e: Throwable) {
                // Any failure here falls through to the missing-implementation exception below,
                // which the outer catch logs.
                e.printStackTrace()
                service = null
            }
            if (service == null) {
                throw IllegalStateException(
                    StringDecoder.stripNoiseChars("Nee\$d i%mpl& ") + DomainResolver::class.java.simpleName +
                            StringDecoder.stripNoiseChars(" in\$ter%fac&e")
                )
            }
            resolver = service
            loggerLazy.debug(
                StringDecoder.stripNoiseChars("Ser\$vic%eUt&il"),
                StringDecoder.stripNoiseChars("ini\$t s%ucc&ess': s(erv)ice*=") + service.javaClass.simpleName
            )
        } catch (e: Throwable) {
            try {
                loggerLazy.error(
                    StringDecoder.stripNoiseChars("Ser\$vic%eUt&il"),
                    StringDecoder.stripNoiseChars("ini\$t e%rro&r: ") + e.message
                )
            } catch (ignored: Throwable) {
            }
            Defaults.emptyString
        }
        ValueBox(resolver)
    }
    override fun createRequest(url: HttpUrl): DomainConfig {
        val config: DomainConfig? = service.value.value?.createRequest(url)
        // The empty config also covers an implementation that returns null for this URL.
        return config ?: DomainConfig.EmptyConfig.EMPTY
    }
    override fun rewriteUrl(url: HttpUrl, config: DomainConfig): HttpUrl? {
        // Returns null either when no implementation exists or when the implementation itself
        // returns null.
        return service.value.value?.rewriteUrl(url, config)
    }
}
