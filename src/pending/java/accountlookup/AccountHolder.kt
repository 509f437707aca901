package accountlookup

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast
import accountlookup.AccountLookup as BaseDialogFragment

object AccountHolder {
    @JvmStatic val instance = lazy(Initializer)
    val account: BaseDialogFragment
        get() = instance.value

    /** The repository under the name the game tab calls. */
    fun get(): BaseDialogFragment = account

    /** The repository under the name the game category page reads it by. */
    val ofMine: BaseDialogFragment
        get() = account

    private object Initializer : (() -> BaseDialogFragment) {
        override fun invoke(): BaseDialogFragment {
            val app = AppJoint.getInstance().lookup(AppProvider::class.java)
            return app.application.cast(AccountProvider::class.java).accountLookup
        }
    }
}
