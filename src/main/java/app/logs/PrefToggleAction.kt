/*
 * Flips a boolean preference, mirrors it in the view's selected state, saves it, and hands a
 * PrefChangedTask to dq_2.aM on GlobalScope.
 */
package app.logs

import android.view.View
import android.widget.ImageView
import app.prefs.AppPrefs.AppPreferences
import app.text.StringDecoder.AppUtils
import kotlinx.coroutines.GlobalScope
import kii.dq_2

internal class PrefToggleAction(view: ImageView) : () -> Unit {
    val toggleView: View = view

    override fun invoke() {
        // Reads and writes the same key, with a default of false, so the first toggle stores true.
        val newValue = !AppPreferences.getPrefs().getBoolean(AppUtils.stripNoiseChars("sea\$rch%_en&abl'e"), false)
        toggleView.isSelected = newValue
        AppPreferences.getPrefs().putBoolean(AppUtils.stripNoiseChars("sea\$rch%_en&abl'e"), newValue)
        dq_2.aM(GlobalScope, null, null, PrefChangedTask(2, null), 3)
    }
}
