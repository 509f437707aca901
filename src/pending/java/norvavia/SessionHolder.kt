package norvavia

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object SessionHolder {
    val object_ = lazy(Initializer)

    private object Initializer : (() -> AppSession) {
        override fun invoke(): AppSession {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(SessionProvider::class.java).session
        }
    }
}
