/*
 * Holds one preferences store, built in a LazyValue block from a name made by filtering a literal
 * with stripNoiseChars; building throws IllegalArgumentException if that name is empty.
 */
package store

import app.prefs4.LazyPreferences
import app.prefs4.PrefsSettings
import app.prefs4.VisibilityMode
import app.text.AppUtils
import common.LazyValue

object PreferencesHolder {
    val preferences = LazyValue {
        val name = AppUtils.stripNoiseChars("spU\$til")
        // The empty check runs before LazyPreferences is created, so no store is built with an
        // empty name.
        if (name.isEmpty()) {
            throw IllegalArgumentException(AppUtils.stripNoiseChars("pre\$fer%enc&es 'nam(e m)ust* no+t b,e n-ull. or/ em0pty"))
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
