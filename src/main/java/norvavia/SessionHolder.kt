package norvavia

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object SessionHolder {
    /** The audit repository, resolved from the application's component on first use. */
    @JvmField
    val instance = lazy(Initializer)

    private object Initializer : (() -> NorvaVia) {
        override fun invoke(): NorvaVia {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(SessionProvider::class.java).norvaVia
        }
    }
}
