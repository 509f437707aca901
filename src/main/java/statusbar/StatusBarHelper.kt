package statusbar

import android.app.Activity
import android.graphics.Color
import androidx.core.view.WindowCompat

/**
 * Sets up an activity's status bar: dark or light icons, and whether the content fits below the
 * bar or is laid under a transparent one. The settings apply on [init].
 */
class StatusBarHelper private constructor(private val activity: Activity) {

    private var darkFont = false
    private var fitsSystemWindows = true

    fun darkFont(dark: Boolean): StatusBarHelper {
        darkFont = dark
        return this
    }

    fun fitsSystemWindows(fits: Boolean): StatusBarHelper {
        fitsSystemWindows = fits
        return this
    }

    fun init() {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, fitsSystemWindows)
        if (!fitsSystemWindows) {
            window.statusBarColor = Color.TRANSPARENT
        }
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkFont
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): StatusBarHelper = StatusBarHelper(activity)

        /** Sets up [activity]'s status bar with the default settings (GUESS: the login screen's call names none). */
        @JvmStatic
        fun apply(activity: Activity) = with(activity).init()
    }
}
