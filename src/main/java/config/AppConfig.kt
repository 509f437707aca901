package config

import app.prefs.AppPreferences
import app.prefs4.Preferences

/** App settings under the name these callers use; the values live in AppPreferences. */
object AppConfig {

    /** The common preferences, with setBoolean for the callers that write flags under that name. */
    class Prefs(private val store: Preferences) : Preferences by store {
        fun setBoolean(key: String, value: Boolean): Boolean = store.putBoolean(key, value)
    }

    fun prefs(): Prefs = Prefs(AppPreferences.prefs)

    /**
     * The value the earnings page bridge (lib_earn.web.DrawJsImp.updateCash) reads before it posts
     * the update; nothing reads it further. GUESS: empty, no file shows it.
     */
    @JvmField
    val configValue: String = ""

    /** Whether the easter-egg (developer) switch is on. */
    fun isSwitchOn(): Boolean = AppPreferences.isEasterEgg
}
