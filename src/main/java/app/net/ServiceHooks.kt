package app.net

import android.util.Log
import app.util.result.ValueHolder
import text.StringDecoder
import com.beltevik.lib.appjoint.AppJoint
import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.OkHttpClient

object ServiceHooks {
    /**
     * Resolved once on first use. Any failure is logged and leaves the value null, so every hook
     * below falls back to its default instead of throwing.
     */
    private val serviceLazy = lazy {
        var service: NetworkComponents? = null
        try {
            val name = StringDecoder.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
            // Lookup or instantiation errors become null here, which turns into the "no
            // implementation" exception that the outer catch logs.
            val found: NetworkComponents? = try {
                val appJoint = AppJoint.instance
                // cached instance first, then a new one from the registered implementation class
                var impl = appJoint.serviceCache?.get(NetworkComponents::class.java, name) as? NetworkComponents
                if (impl == null) {
                    val implClass = appJoint.serviceClasses.get(NetworkComponents::class.java, name) as Class<*>?
                    impl = implClass?.newInstance() as? NetworkComponents
                    if (impl != null) {
                        appJoint.serviceCache?.put(NetworkComponents::class.java, name, impl)
                    }
                }
                impl
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (found == null) {
                throw IllegalStateException(StringDecoder.stripNoiseChars("Nee\$d i%mpl& ") + NetworkComponents::class.java.simpleName + StringDecoder.stripNoiseChars(" in\$ter%fac&e"))
            }
            Log.d(StringDecoder.stripNoiseChars("Ser\$vic%eUt&il"), StringDecoder.stripNoiseChars("ini\$t s%ucc&ess': s(erv)ice*=") + found.javaClass.simpleName)
            service = found
        } catch (e: Throwable) {
            Log.e(StringDecoder.stripNoiseChars("Ser\$vic%eUt&il"), StringDecoder.stripNoiseChars("ini\$t e%rro&r: ") + e.message)
        }
        service
    }

    /** The service found (or null), held for the client builders that call onClientBuilt. */
    val components = lazy { ValueHolder<NetworkComponents>(serviceLazy.value) }

    fun resolveEventListener(defaultListener: EventListener?): EventListener? {
        // Falls back to defaultListener both when no service was found and when the service has no
        // listener; the socket client passes null, so it gets a listener only from the service.
        return serviceLazy.value?.eventListener ?: defaultListener
    }

    fun applyInterceptor(builder: OkHttpClient.Builder) {
        // Adds nothing when there is no service or it has no interceptor.
        serviceLazy.value?.interceptor?.let { builder.addInterceptor(it) }
    }

    fun resolveDns(defaultDns: Dns): Dns {
        return serviceLazy.value?.dns ?: defaultDns
    }
}
