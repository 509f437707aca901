package app.callback4

import app.network8.EventListener2
import app.text.StringDecoder
import app.transport.TransportBridge
import com.beltevik.lib.appjoint.AppJoint
import java.util.concurrent.ConcurrentHashMap

object RpcRegistry {
    /**
     * Keyed by sequence id. Responses look up their caller here, possibly from other threads.
     */
    @JvmField val pendingCalls: ConcurrentHashMap<Long, Callback2> = ConcurrentHashMap()
    var sender: EventListener2? = null

    /** [sender] under the name the task dispatcher installs the push handler by. */
    var pushHandler: EventListener2?
        get() = sender
        set(value) {
            sender = value
        }

    /** [clientLazy]'s transport under the name the task dispatcher registers its response handler on. */
    val transport: TransportBridge
        get() = clientLazy.value

    /**
     * Resolved once, on first access. If the initializer throws, the next access tries again.
     */
    @JvmField val clientLazy: Lazy<TransportBridge> = lazy {
        val name = StringDecoder.decode("""__a${"$"}pp_%joi&nt_'def(aul)t""")
        var bridge: TransportBridge? = null
        try {
            val appJoint = AppJoint.get()
            // Reuse a cached implementation, otherwise create one from the registered class and cache it
            var impl = appJoint.instanceCache()?.get(TransportBridge::class.java, name) as? TransportBridge
            if (impl == null) {
                val implClass = appJoint.classRegistry().get(TransportBridge::class.java, name) as Class<*>?
                impl = implClass?.newInstance() as? TransportBridge
                if (impl != null) {
                    appJoint.instanceCache()?.put(TransportBridge::class.java, name, impl)
                }
            }
            bridge = impl
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        bridge ?: throw IllegalStateException("Nee\$d i%mpl& ${TransportBridge::class.java} in\$ter%fac&e")
    }
}
