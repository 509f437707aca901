package lordeto

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object ConfigHolder {
    /** The follow page repository, resolved from the application's component on first use. */
    @JvmField
    val lazyInstance = lazy(Initializer)

    private object Initializer : (() -> LordeTo) {
        override fun invoke(): LordeTo {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(ConfigProvider::class.java).lordeTo
        }
    }
}
