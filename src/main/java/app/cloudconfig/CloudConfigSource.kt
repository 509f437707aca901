package app.cloudconfig

import app.api.AppProvider
import app.device2.MmkvStore
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint

object CloudConfigSource : MmkvStore() {
    /** The store itself, under the name its callers use. */
    @JvmField val instance: CloudConfigSource = this
    /** The store itself, as the config loader reads the cached config and signature from it. */
    @JvmField val store: CloudConfigSource = this
    
    override fun refresh(): String {
        // The store name starts with the context's package name, so the first call forces the
        // context lookup.
        return context.value.packageName + AppUtils.stripNoiseChars("_cl\$oud%_co&nfi'g_m(mkv")
    }
    
    override fun getInfo(): Boolean {
        return true
    }
    
    // Context of the AppProvider implementation, looked up through AppJoint and cached there
    val context = lazy {
        val name = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var provider: AppProvider? = null
        try {
            val appJoint = AppJoint.cx.b5
            // An instance already cached in AppJoint is reused; otherwise the registered class is
            // instantiated and cached for later lookups.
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
            // Lookup failures are only printed; the null check below turns them into
            // IllegalStateException.
            e.printStackTrace()
        }
        if (provider == null) {
            throw IllegalStateException(
                MessageFormatter.build("Nee\$d i%mpl& ", StringBuilder(), AppProvider::class.java, " in\$ter%fac&e")
            )
        }
        provider.provideContext()
    }
}
