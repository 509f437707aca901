/*
 * Reads a stored UTM source from its own lazily opened preferences file.
 */
package app.prefs

import app.prefs4.LazyPreferences
import app.prefs4.Preferences
import app.prefs4.PrefsSettings
import app.prefs4.VisibilityMode
import app.text.AppUtils

object UtmStore {
    @JvmField
    val prefsLazy = lazy {
        val name = AppUtils.stripNoiseChars("sp_\$inv%ite")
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

    /**
     * Each read goes through prefsLazy, so the first read opens the file. When the key is absent,
     * the value falls back to the stripped empty string, but the String? type still admits a null
     * from getString.
     */
    val utmSource: String?
        get() = (prefsLazy.value as Preferences).getString(
            AppUtils.stripNoiseChars("utm\$_so%urc&e"),
            AppUtils.stripNoiseChars("")
        )
}
