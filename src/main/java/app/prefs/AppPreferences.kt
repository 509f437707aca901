package app.prefs

import android.content.Context
import config.BuildFlags
import app.prefs4.LazyPreferences
import app.prefs4.Preferences
import app.prefs4.PrefsSettings
import app.prefs4.VisibilityMode
import app.text.AppUtils

object AppPreferences : Lazy<AppPreferences> {
    /** As a Lazy (the form the match page's Java steps hold it in), the preferences are always there. */
    override val value: AppPreferences
        get() = this

    override fun isInitialized(): Boolean = true

    /**
     * The store is built on first read of prefsLazy and then reused. An empty name throws
     * IllegalArgumentException instead of creating a nameless store.
     */
    @JvmField
    val prefsLazy = lazy {
        val name = AppUtils.stripNoiseChars("com\$mon")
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

    /** [prefsLazy], the lazy store, under the name the Java preference toggles touch before reading it. */
    @JvmField
    val instanceHolder: Lazy<*> = prefsLazy

    /** [prefsLazy] under the name the login page reads its agreement flag by. */
    val kvStore: Lazy<LazyPreferences>
        get() = prefsLazy

    /** [prefsLazy] under the name the super lucky gift's magic task reads it by. */
    @JvmField
    val prefsHolder: Lazy<LazyPreferences> = prefsLazy

    /** [prefsLazy] under the name the gift idol rank list (app.ui.GiftTopIdolAdapter) touches before it reads the level threshold. */
    @JvmField
    val lazyInstance: Lazy<LazyPreferences> = prefsLazy

    /** The lowest level whose icon is shown, as the follow list reads it. */
    fun minVisibleLevel(): Int = displayLevelThreshold

    @JvmStatic val displayLevelThreshold: Int
        get() = prefs.getInt(
            AppUtils.stripNoiseChars("dis\$pla%y_l&eve'l_t(hre)sho*ld"),
            0
        )

    @JvmStatic val latestCallTimeMs: Long
        get() = prefs.getLong(
            AppUtils.stripNoiseChars("lat\$est%_ca&ll_'his(_ms)g_t*ime"),
            0L
        )

    /** The time of the latest call-history message read, under the name the call observers use. */
    fun lastReadTime(): Long = latestCallTimeMs

    /**
     * Reads through the Context's SharedPreferences in private mode, not through prefs.
     */
    fun getCurrentLanguage(context: Context): String {
        val currentLanguage = context.getSharedPreferences(
            AppUtils.stripNoiseChars("com\$mon"),
            Context.MODE_PRIVATE
        )
        val languageKey = AppUtils.stripNoiseChars("app\$_cu%rre&nt_'lan(gua)ge")
        val defaultLanguage = AppUtils.stripNoiseChars("")
        // toString() turns a null result into the text "null", so this never returns null.
        return currentLanguage.getString(languageKey, defaultLanguage).toString()
    }

    /**
     * Defaults to true, so a store without this key reads as a first entry.
     */
    @JvmStatic val isFirstEnterMatch: Boolean
        get() = prefs.getBoolean(
            AppUtils.stripNoiseChars("fir\$st_%ent&er_'mat(ch"),
            true
        )

    /**
     * Whether the match wall's guide still applies ([isFirstEnterMatch]): while it does, a tap on
     * a card only shows the guide (app.match.MatchItemClickListener).
     */
    @JvmStatic
    fun shouldShowGuide(): Boolean = isFirstEnterMatch

    @JvmStatic val isRootEnabled: Boolean
        get() = prefs.getBoolean(
            AppUtils.stripNoiseChars("roo\$t_e%nab&le"),
            false
        )

    @JvmStatic val isFirstPermissionShown: Boolean
        get() = prefs.getBoolean(
            AppUtils.stripNoiseChars("fir\$st_%per&mis'sio(n_s)how"),
            false
        )

    /**
     * Only ever writes true. No method here clears the flag.
     */
    fun setFirstPermissionShown() {
        prefs.putBoolean(
            AppUtils.stripNoiseChars("fir\$st_%per&mis'sio(n_s)how"),
            true
        )
    }

    /**
     * putInt takes the value before the key, the reverse of the getters' order.
     */
    fun setKeyLiveLimitChat(value: Int) {
        prefs.putInt(
            value,
            AppUtils.stripNoiseChars("key\$_li%ve_&lim'it_(cha)t")
        )
    }

    @JvmStatic val isVibrationToggle: Boolean
        get() = prefs.getBoolean(
            AppUtils.stripNoiseChars("vib\$rat%ion&_to'ggl(e"),
            true
        )

    @JvmStatic val isSoundToggle: Boolean
        get() = prefs.getBoolean(
            AppUtils.stripNoiseChars("sou\$nd_%tog&gle"),
            true
        )

    @JvmStatic val isVpnEnabled: Boolean
        get() = prefs.getBoolean(
            AppUtils.stripNoiseChars("vpn\$_en%abl&e"),
            false
        )

    /**
     * The unset value comes from BuildFlags, so it can differ between builds.
     */
    @JvmStatic val isNetworkVerify: Boolean
        get() = prefs.getBoolean(
            AppUtils.stripNoiseChars("net\$wor%k_v&eri'fy"),
            BuildFlags.NETWORK_VERIFY_DEFAULT
        )

    @JvmStatic val isBiDebug: Boolean
        get() = prefs.getBoolean(
            AppUtils.stripNoiseChars("bi_\$deb%ug"),
            false
        )

    @JvmStatic val isHasSimEnabled: Boolean
        get() = prefs.getBoolean(
            AppUtils.stripNoiseChars("has\$_si%m_e&nab'le"),
            false
        )

    @JvmStatic val isEasterEgg: Boolean
        get() = prefs.getBoolean(
            AppUtils.stripNoiseChars("eas\$ter%_eg&g"),
            BuildFlags.EASTER_EGG_DEFAULT
        )

    /** The settings' debug flag, as the log-upload start-up reads it. */
    val isDebugMode: Boolean
        get() = app.network.form.AppConfig.settings.isDebugMode

    /** [isDebugMode] under the name the PK score bar's progress log checks. */
    @JvmStatic
    fun isDebugEnabled(): Boolean = isDebugMode

    /** [isEasterEgg], [isHasSimEnabled], [isRootEnabled] and [isVpnEnabled] in the call form the sign-in view model uses. */
    fun easterEgg(): Boolean = isEasterEgg

    fun hasSim(): Boolean = isHasSimEnabled

    fun root(): Boolean = isRootEnabled

    fun vpn(): Boolean = isVpnEnabled

    fun setImPrice(value: Int) {
        prefs.putInt(
            value,
            AppUtils.stripNoiseChars("im_\$pri%ce")
        )
    }

    fun getImPrice(): Int {
        return prefs.getInt(
            AppUtils.stripNoiseChars("im_\$pri%ce"),
            0
        )
    }

    /** The message price ([getImPrice]) under the name the coin pay dialog reads. */
    fun messagePrice(): Int = getImPrice()

    fun setPaySecond(value: Int) {
        prefs.putInt(
            value,
            AppUtils.stripNoiseChars("pay\$_se%con&d")
        )
    }

    fun setStaySecond(value: Int) {
        prefs.putInt(
            value,
            AppUtils.stripNoiseChars("sta\$y_s%eco&nd")
        )
    }

    /**
     * Every property reads through here, so the first getter call creates the store.
     */
    @JvmStatic val prefs: Preferences
        get() = prefsLazy.value as Preferences

    /** [prefs] under the name the enter animation reads it by. */
    fun getPreferences(): Preferences = prefs

    /** [prefs] under the name the screenshot switch reads and writes it by. */
    fun getStore(): Preferences = prefs

    /** [prefs] under the name the chat screen saves its reply count by. */
    fun store(): Preferences = prefs

    /** [prefs] under the name the call presenter saves its ended-chat count by. */
    fun getInstance(): Preferences = prefs
}
