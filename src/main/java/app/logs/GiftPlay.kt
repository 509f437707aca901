package app.logs

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import app.prefs.AppPreferences
import app.text.AppUtils

/**
 * The debug dialog's network-verify switch (its second row and the flag icon both toggle it) and
 * the main-thread handler that the dialog's log upload posts its result to.
 */
object GiftPlay {

    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Turns the stored network-verify flag over; the icon's selected state shows the new value.
     * The key is the one AppPreferences.isNetworkVerify reads.
     */
    @JvmStatic
    fun play(context: Context, flag: ImageView) {
        val selected = !AppPreferences.isNetworkVerify
        flag.isSelected = selected
        AppPreferences.prefs.putBoolean(AppUtils.stripNoiseChars("net\$wor%k_v&eri'fy"), selected)
    }

    /** [play] under the name the dialog's row click calls. */
    @JvmStatic
    fun handleClick(context: Context, flag: ImageView) = play(context, flag)
}
