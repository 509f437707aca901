package app.reporting

import app.config6.Readiness
import app.text.AppUtils
import com.beltevik.lib.appjoint.AppJoint
import common.LazyValue

/** The box ActionReporter reads the found Readiness out of. */
private typealias ServiceHolder = ValueBox<Readiness>

abstract class ServiceDescriptor {

    abstract val properties: Map<String, String>
    abstract val name: String

    override fun toString(): String = name + AppUtils.stripNoiseChars(" ->\$ ") + properties

    companion object {
        @JvmField val instanceLazy = LazyValue {
            var readiness: Readiness? = null
            // This outer catch also catches the IllegalStateException thrown below, so a missing
            // Readiness is only logged and the holder wraps null; callers must handle that.
            try {
                val name = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
                var service: Readiness?
                try {
                    val appJoint = AppJoint.Holder.instance
                    // Cached instance first, otherwise instantiate the registered class and cache it
                    service = appJoint.serviceCache()?.get(Readiness::class.java, name) as? Readiness
                    if (service == null) {
                        val serviceClass = appJoint.serviceRegistry().get(Readiness::class.java, name) as Class<*>?
                        service = serviceClass?.newInstance() as? Readiness
                        if (service != null) {
                            appJoint.serviceCache()?.put(Readiness::class.java, name, service)
                        }
                    }
                } catch (e: Throwable) {
                    // Falls through to the null check, which throws and is caught by the outer
                    // handler.
                    e.printStackTrace()
                    service = null
                }
                if (service == null) {
                    val message = AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + Readiness::class.java.simpleName +
                        AppUtils.stripNoiseChars(" in\$ter%fac&e")
                    throw IllegalStateException(message)
                }
                readiness = service
                // If no Logger is registered this call throws; readiness is already set by then.
                AppLogKt.debug(
                    AppUtils.stripNoiseChars("Ser\$vic%eUt&il"),
                    AppUtils.stripNoiseChars("ini\$t s%ucc&ess': s(erv)ice*=") + service.javaClass.simpleName
                )
            } catch (e: Throwable) {
                // This call also needs a Logger; when none is registered it throws again and that
                // exception is dropped here so the holder is still returned.
                try {
                    AppLogKt.error(AppUtils.stripNoiseChars("Ser\$vic%eUt&il"), AppUtils.stripNoiseChars("ini\$t e%rro&r: ") + e.message)
                } catch (ignored: Throwable) {
                }
            }
            ServiceHolder(readiness)
        }
    }
}
