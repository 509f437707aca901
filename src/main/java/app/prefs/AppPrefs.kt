package app.prefs

import app.prefs4.Preferences

/**
 * The app's common preferences (AppPreferences) under the names the screens use, as properties
 * and as calls; getUtmSource reads UtmStore. The nested AppPreferences is the same under the
 * function-call names some callers import.
 */
object AppPrefs {

    /** The app preferences' lazy store (AppPreferences.prefsLazy, the same object), a static field as the login steps read it. */
    @JvmField
    val prefsLazy = app.prefs.AppPreferences.prefsLazy

    @JvmStatic
    val prefs: Preferences
        get() = app.prefs.AppPreferences.prefs

    @JvmStatic
    fun storage(): Preferences = app.prefs.AppPreferences.prefs

    /** The same preferences as the store the offline web view's first-init check reads and writes. */
    val store: Store
        get() = Store

    object Store {
        fun reader(): Preferences = app.prefs.AppPreferences.prefs

        fun put(value: Boolean, key: String) = app.prefs.AppPreferences.prefs.putBoolean(key, value)
    }

    @JvmStatic
    fun getUtmSource(): String = UtmStore.utmSource ?: ""

    val isEasterEgg: Boolean
        @JvmName("easterEgg") get() = app.prefs.AppPreferences.isEasterEgg

    @JvmStatic
    fun isEasterEgg(): Boolean = app.prefs.AppPreferences.isEasterEgg

    val isSoundToggle: Boolean
        @JvmName("soundToggle") get() = app.prefs.AppPreferences.isSoundToggle

    @JvmStatic
    fun isSoundToggle(): Boolean = app.prefs.AppPreferences.isSoundToggle

    val isVibrationToggle: Boolean
        @JvmName("vibrationToggle") get() = app.prefs.AppPreferences.isVibrationToggle

    @JvmStatic
    fun isVibrationToggle(): Boolean = app.prefs.AppPreferences.isVibrationToggle

    @JvmStatic
    fun isFirstEnterMatch(): Boolean = app.prefs.AppPreferences.isFirstEnterMatch

    /** Whether the debug (easter egg) switches replace the device checks below. */
    @JvmStatic
    fun isDeviceCheckOverridden(): Boolean = app.prefs.AppPreferences.isEasterEgg

    @JvmStatic
    fun isHasSimEnabled(): Boolean = app.prefs.AppPreferences.isHasSimEnabled

    @JvmStatic
    fun isRootEnabled(): Boolean = app.prefs.AppPreferences.isRootEnabled

    @JvmStatic
    fun isVpnEnabled(): Boolean = app.prefs.AppPreferences.isVpnEnabled

    object AppPreferences {
        val prefs: Preferences
            @JvmName("prefsValue") get() = app.prefs.AppPreferences.prefs

        @JvmStatic
        fun getPrefs(): Preferences = app.prefs.AppPreferences.prefs

        @JvmStatic
        fun isEasterEgg(): Boolean = app.prefs.AppPreferences.isEasterEgg

        @JvmStatic
        fun isHasSimEnabled(): Boolean = app.prefs.AppPreferences.isHasSimEnabled

        @JvmStatic
        fun isRootEnabled(): Boolean = app.prefs.AppPreferences.isRootEnabled

        @JvmStatic
        fun isVpnEnabled(): Boolean = app.prefs.AppPreferences.isVpnEnabled

        /** The network-verify debug switch. */
        @JvmStatic
        fun isFlagEnabled(): Boolean = app.prefs.AppPreferences.isNetworkVerify

        @JvmStatic
        fun setFirstPermissionShown() = app.prefs.AppPreferences.setFirstPermissionShown()
    }
}
