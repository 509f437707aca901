package userlookup

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object UserHolder {
    /** The call rebate repository, resolved from the application's component on first use. */
    @JvmField
    val instance = lazy(Initializer)

    /** [instance]'s value, as the rebate image screen reads it. */
    val ofMine: UserLookup get() = instance.value

    private object Initializer : (() -> UserLookup) {
        override fun invoke(): UserLookup {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(UserProvider::class.java).userLookup
        }
    }
}
