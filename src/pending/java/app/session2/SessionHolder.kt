package app.session2

import app.api.AppProvider
import app.di.EntryPointResolver
import com.beltevik.lib.appjoint.AppJoint
import common.LazyValue

object SessionHolder {

    /**
     * Typed as Any, so callers must cast to the session type themselves.
     */
    val lazySession: LazyValue<Any> = LazyValue(SessionFactory)

    private object SessionFactory : Function0<Any> {
        override fun invoke(): Any {
            val appProvider = AppJoint.b5(AppProvider::class.java)
            val application = appProvider!!.getApplication()

            // Throws ClassCastException if the resolved entry point is not a BaseDialogFragment.
            val baseDialog = EntryPointResolver.resolve(
                application,
                BaseDialogFragment::class.java
            ) as BaseDialogFragment

            return baseDialog.provideSession()
        }
    }
}
