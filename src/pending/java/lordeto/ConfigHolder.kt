package lordeto

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object ConfigHolder {
    val instance = lazy(Initializer)

    private object Initializer : (() -> PrefsContainer) {
        override fun invoke(): PrefsContainer {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(ConfigProvider::class.java).config
        }
    }
}
