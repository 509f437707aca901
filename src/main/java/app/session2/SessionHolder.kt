/*
 * Holds a SessionSource behind lazySession, produced by SessionFactory from the SessionAccess
 * entry point that EntryPointResolver gives for the application.
 */
package app.session2

import app.api.AppProvider
import app.di.EntryPointResolver
import com.beltevik.lib.appjoint.AppJoint
import common.LazyValue

object SessionHolder {

    /** The outbound call repository, resolved from the application's component on first use. */
    @JvmField
    val lazySession: Lazy<SessionSource> = LazyValue(SessionFactory)

    private object SessionFactory : Function0<SessionSource> {
        override fun invoke(): SessionSource {
            val appProvider = AppJoint.b5(AppProvider::class.java)
            // The !! throws NullPointerException if AppJoint.b5 returns null for AppProvider.
            val application = appProvider!!.getApplication()
            return EntryPointResolver.resolve(application, SessionAccess::class.java).getSessionSource()
        }
    }
}
