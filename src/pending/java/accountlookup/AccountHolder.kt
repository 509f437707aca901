package accountlookup

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast

object AccountHolder {
    val instance = lazy(Initializer)
    val account: BaseDialogFragment
        get() = instance.value

    private object Initializer : (() -> BaseDialogFragment) {
        override fun invoke(): BaseDialogFragment {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(AccountProvider::class.java).account
        }
    }
}
