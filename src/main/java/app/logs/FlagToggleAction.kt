/*
 * Flips a stored boolean flag from its current value, mirrors the new value in the view's selected
 * state, saves it, and hands a FlagChangedTask to dq_2.aM on GlobalScope.
 */
package app.logs

import android.view.View
import android.widget.ImageView
import app.prefs.AppPrefs.AppPreferences
import app.text.StringDecoder.AppUtils
import kotlinx.coroutines.GlobalScope
import kii.dq_2

internal class FlagToggleAction(view: ImageView) : () -> Unit {
    val toggleView: View = view

    override fun invoke() {
        // The current value comes from isFlagEnabled, while the write below uses an explicit key.
        val newValue = !AppPreferences.isFlagEnabled()
        toggleView.isSelected = newValue
        AppPreferences.getPrefs().putBoolean(AppUtils.stripNoiseChars("net\$wor%k_v&eri'fy"), newValue)
        dq_2.aM(GlobalScope, null, null, FlagChangedTask(2, null), 3)
    }
}
