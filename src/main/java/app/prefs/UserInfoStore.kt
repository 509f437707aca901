package app.prefs

import app.flow.BooleanPreference
import app.flow.Observer2
import app.flow.Preference
import app.flow.StringPreference
import app.prefs4.LazyPreferences
import app.prefs4.Preferences
import app.prefs4.PrefsSettings
import app.prefs4.VisibilityMode
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Each instance has its own lazy store, unlike the object-based stores.
 */
class UserInfoStore {
    @JvmField
    val prefsLazy = lazy {
        val name = AppUtils.stripNoiseChars("use\$r_a%cco&unt")
        if (name.length == 0) {
            throw IllegalArgumentException(
                AppUtils.stripNoiseChars("pre\$fer%enc&es 'nam(e m)ust* no+t b,e n-ull. or/ em0pty")
            )
        }
        LazyPreferences(
            PrefsSettings(
                name,
                VisibilityMode.DEFAULT,
                false
            )
        )
    }

    val prefs: Preferences
        get() = prefsLazy.value as Preferences

    /** [prefs], the account preferences, as logout writes and clears them. */
    fun store(): Preferences = prefs

    val userInfo: StringPreference

    val purchaseUser: BooleanPreference

    /**
     * Reading prefs here creates the store during construction. An empty name therefore throws
     * from the constructor, not on first read.
     */
    init {
        val userPrefs = prefs
        // The same Preferences instance is passed for all three parameters.
        userInfo = StringPreference(
            AppUtils.stripNoiseChars("use\$r_i%nfo"),
            userPrefs,
            userPrefs,
            userPrefs
        )
        val purchasePrefs = prefs
        purchaseUser = BooleanPreference(
            AppUtils.stripNoiseChars("key\$_is%_re&pur'cha(se_)use*r"),
            purchasePrefs,
            purchasePrefs,
            purchasePrefs
        )
    }

    /** [userInfo], the stored user info JSON, as the field the user level updater saves it through. */
    @JvmField val storage: StringPreference = userInfo

    /** [purchaseUser], under the name the pay result page sets it by after a successful charge. */
    val activeCount: BooleanPreference
        get() = purchaseUser

    /** The stored user info JSON; the same preference as [userInfo]. */
    val userInfoJson: StringPreference
        get() = userInfo

    /** The stored user info, parsed; null while nothing is stored. */
    val userInfoFlow: Flow<UserInfo?> = UserInfoFlow(userInfo.asFlow(AppUtils.stripNoiseChars("")))

    val purchaseUserFlow: Flow<Boolean> = purchaseUser.asFlow(false)

    fun prefs(): Preferences = prefs

    /** [prefs], under the name the token check reads the store through (AccountRepository.tokenStore.get()). */
    fun get(): Preferences = prefs

    /** [prefs], under the name the web bridge reads it by. */
    fun preferences(): Preferences = prefs

    /** The store's preferences, under the name the pay result page writes the first-pay flag through. */
    fun edit(): Preferences = prefs

    /** The stored user info JSON, or "" when none. */
    fun savedUserInfo(): String = userInfo.get(AppUtils.stripNoiseChars(""))

    /**
     * Sends the stored value (def when none), then every value a later write reports as changed,
     * until the collector stops.
     */
    private fun <T> Preference<T>.asFlow(def: T): Flow<T> = callbackFlow {
        val observer = Observer2<T> { trySend(it ?: def) }
        listeners.add(observer)
        send(get(def))
        awaitClose { listeners.remove(observer) }
    }

    /** The signed-in user's uid, under the name the content delete task reads it by. */
    fun getUserId(): String = app.account3.AccountRepository.getUid()

    /** The signed-in account's access token (AccountRepository.getAccessToken), as the token check reads it off the store. */
    fun getAccessToken(): String = app.account3.AccountRepository.getAccessToken()

    fun getToken(): String? {
        return prefs.getString(
            AppUtils.stripNoiseChars("tok\$en"),
            AppUtils.stripNoiseChars("")
        )
    }

    /**
     * Returns 0 when nothing is stored.
     */
    fun getDisplayUserCoins(): Int {
        return prefs.getInt(
            AppUtils.stripNoiseChars("dis\$pla%y_u&ser'_co(ins"),
            0
        )
    }

    /** The coin balance the gift sender checks: the stored display coins. */
    fun getBalance(): Int = getDisplayUserCoins()

    /** The balance ([getBalance]) under the name the gift panel reads. */
    fun getCoins(): Int = getBalance()

    /** The balance ([getBalance]) under the name the game-win share dialog compares the gift cost with. */
    val myGiftBalance: Int
        get() = getBalance()

    /** The balance ([getBalance]) under the name the chat screen reads. */
    fun current(): Int = getBalance()

    /** The balance ([getBalance]) under the names the pay dialogs read for the gem count. */
    fun coinBalance(): Int = getBalance()

    fun coinCount(): Int = getBalance()

    /** The balance ([getBalance]) under the name the delete-account dialog shows as the gem count. */
    fun getGemCount(): Int = getBalance()

    /** The balance ([getBalance]) under the name the room game screen reads. */
    fun getCoinBalance(): Int = getBalance()

    fun getLatestCallTimeMs(): Int = getBalance()
}
