package account

import app.account3.AccountRepository
import app.prefs.UserInfoStore
import app.prefs4.Preferences

/** The signed-in account under the name these callers use; answers come from AccountRepository. */
object UserManager {

    private val store = UserInfoStore()

    /** Hands out the user-account preferences. */
    object PrefsHolder {
        fun get(): Preferences = store.prefs
    }

    val prefsHolder: PrefsHolder get() = PrefsHolder

    fun getUid(): String = AccountRepository.getUid()

    fun getToken(): String = AccountRepository.getAccessToken()

    /** Whether an account is signed in. */
    fun isDomestic(): Boolean = AccountRepository.isLoggedIn()

    /** Whether the account must complete its profile before going on (anchor accounts must). */
    fun requiresInfo(): Boolean = AccountRepository.isAnchorRole()
}
