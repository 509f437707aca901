/*
 * Input for building a preferences store, optionally with old SharedPreferences to import.
 */
package app.prefs4

import android.content.SharedPreferences

data class PrefsSettings(
    val name: String?,
    val visibilityMode: VisibilityMode?,
    val multiProcess: Boolean,
    var sharedPrefs: SharedPreferences? = null
)
