/*
 * Holds only the lazily built preferences for the pay store. Nothing here reads or writes keys,
 * and the file opens on the first access to prefsLazy.value.
 */
package app.prefs

import app.prefs4.LazyPreferences
import app.prefs4.PrefsSettings
import app.prefs4.VisibilityMode
import app.text.AppUtils

object PayPrefStore {
    @JvmField
    val prefsLazy = lazy {
        val name = AppUtils.stripNoiseChars("sp_\$pay")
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
}
