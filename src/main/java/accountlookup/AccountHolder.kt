package accountlookup

import com.beltevik.lib.appjoint.AppJoint
import app.api.AppProvider
import app.util.cast
import accountlookup.AccountLookup as BaseDialogFragment

object AccountHolder {
    @get:JvmName("instanceLazy") // getInstance() below is the repository, as the Java guides take it
    val instance = lazy(Initializer)

    /** [account] in the static form the Java guide and specie dialog steps call (AccountHolder.getInstance()). */
    @JvmStatic
    fun getInstance(): BaseDialogFragment = account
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
