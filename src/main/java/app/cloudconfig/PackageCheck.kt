package app.cloudconfig

import android.net.Uri
import app.api.AppProvider
import app.device2.ProcessNames
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint

object PackageCheck {
    /** The check itself, under the name its callers use. */
    @JvmStatic
    val instance: PackageCheck get() = this

    /** The check itself, as the config loader asks it for the main process. */
    @JvmField val processInfo: PackageCheck = this

    /** The config provider's change uri, under the name the config manager reads. */
    val CHANGED_URI: Lazy<Uri> get() = contentUri

    /** Whether this is the main process (the one named as the package); same as isCheckProvider. */
    fun isMainProcess(): Boolean = isCheckProvider()

    // Context of the AppProvider implementation, looked up through AppJoint and cached there
    val context = lazy {
        val name = AppUtils.stripNoiseChars("__a\$pp_%joi&nt_'def(aul)t")
        var provider: AppProvider? = null
        try {
            val appJoint = AppJoint.cx.b5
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
    @JvmField val contentUri = lazy {
        // The authority begins with the context's package name, so building this URI forces the
        // context lookup.
        Uri.parse(AppUtils.stripNoiseChars("con\$ten%t:/&/") + context.value.packageName + AppUtils.stripNoiseChars(".Co\$nfi%gPr&ovi'der(/") + AppUtils.stripNoiseChars("fet\$ch_%upd&ate"))
    }
    @Volatile var checked = false
    var matches = false
    
    // Whether the current process name equals the package name; computed once
    fun isCheckProvider(): Boolean {
        if (!checked) {
            // The context is resolved outside the lock, so a slow or failing lookup never holds
            // this object's monitor.
            val value = context.value
            synchronized(this) {
                // Checked again under the lock so two racing callers don't both compute the
                // result.
                if (!checked) {
                    matches = value.packageName == ProcessNames.getProcessName(value)
                    // Set only after matches is stored; if getProcessName throws, checked stays
                    // false and a later call retries.
                    checked = true
                }
            }
        }
        return matches
    }
}
