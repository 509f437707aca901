package app.runtime

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen type the pay, login and presenter code takes as its host: an AppCompatActivity (and
 * so a ComponentActivity, with its result registry and lifecycle). The app's base activities
 * extend it.
 */
abstract class HostActivity : AppCompatActivity() {

    /** AppCompatActivity's own back press, past any override of onBackPressed in a subclass. */
    @Suppress("DEPRECATION")
    internal fun callSuperOnBackPressed() = super.onBackPressed()

    companion object {
        /** Runs AppCompatActivity's back press for [activity] (the posted back press, MainThreadTask, calls it). */
        @JvmStatic
        fun superOnBackPressed(activity: HostActivity) = activity.callSuperOnBackPressed()
    }
}
