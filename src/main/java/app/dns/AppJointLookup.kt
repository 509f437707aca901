package app.dns

import android.content.Context
import app.api.AppProvider
import app.text.stripNoiseChars
import com.beltevik.lib.appjoint.AppJoint

/**
 * Returns the Application of the AppProvider registered under a fixed name. It throws when none
 * can be found or created.
 */
object AppJointLookup : () -> Context {
    override fun invoke(): Context {
        val name = "__a\$pp_%joi&nt_'def(aul)t".stripNoiseChars()
        var provider: AppProvider? = null
        try {
            val appJoint = AppJoint.cx.b5
            // Reuse a cached implementation, otherwise instantiate the registered class and cache it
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
            throw IllegalStateException("Nee\$d i%mpl& ".stripNoiseChars() + AppProvider::class.java.name + " in\$ter%fac&e".stripNoiseChars())
        }
        return provider.application
    }
}
