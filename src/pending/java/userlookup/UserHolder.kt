package userlookup

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object UserHolder {
    val instance = lazy(Initializer)

    private object Initializer : (() -> UserInfo) {
        override fun invoke(): UserInfo {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(UserProvider::class.java).user
        }
    }
}
