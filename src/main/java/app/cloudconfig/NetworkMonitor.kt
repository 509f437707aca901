/*
 * Holds a lazily resolved Context and a network callback that starts a config fetch when a network
 * becomes available. The callback checks whether ConfigManager holds any configs, so each
 * onAvailable starts another fetch until some config is loaded. Losing a network does nothing
 * beyond the base behaviour.
 */
package app.cloudconfig

import android.net.ConnectivityManager
import android.net.Network
import app.api.AppProvider
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager

object NetworkMonitor {
    // Context of the AppProvider implementation, looked up through AppJoint and cached there
    @JvmField val checker = lazy {
        val name = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var provider: AppProvider? = null
        try {
            val appJoint = AppJoint.cx.b5
            // A cached instance is used first; otherwise the implementation class is created
            // reflectively and cached, so later lookups under the same name reuse it.
            var found = appJoint.a7()?.get(AppProvider::class.java, name) as? AppProvider
            if (found == null) {
                val implClass = appJoint.bs().get(AppProvider::class.java, name) as Class<*>?
                found = implClass?.newInstance() as? AppProvider
                if (found != null) {
                    appJoint.a7()?.put(AppProvider::class.java, name, found)
                }
            }
            provider = found
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (provider == null) {
            throw IllegalStateException(
                MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e")
            )
        }
        provider.provideContext()
    }
    @JvmField val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Load the config once the network is available and nothing is held yet
            if (ConfigManager.configs.isEmpty()) {
                ConfigManager.fetch()
            }
        }
        
        override fun onLost(network: Network) {
            super.onLost(network)
        }
    }
    
    @JvmField var connected = false
}
