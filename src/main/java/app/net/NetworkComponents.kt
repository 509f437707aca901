package app.net

import okhttp3.Dns
import okhttp3.EventListener
import okhttp3.Interceptor

/**
 * What an app module may hand the HTTP client (registered with AppJoint under the default key):
 * an event listener, an interceptor and a DNS in place of the client's own, and a call once a
 * client is built. Each may be null, and the client keeps its own then.
 */
interface NetworkComponents {
    val eventListener: EventListener?
    val interceptor: Interceptor?
    val dns: Dns?

    fun onClientBuilt()
}
