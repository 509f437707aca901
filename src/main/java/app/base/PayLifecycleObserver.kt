/*
 * Unregisters a host activity from PayManager when its lifecycle is destroyed, using the androidx
 * destroy callback; the other lifecycle hooks do nothing.
 */
package app.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.ui2.LifecycleCallbacks

import app.runtime.HostActivity

class PayLifecycleObserver(private val paramActivity: HostActivity, private val paramGooglePayLauncher: PayManager) : LifecycleCallbacks, DefaultLifecycleObserver {
    override fun onDestroy(paramLifecycleOwner: LifecycleOwner) {
        this.paramGooglePayLauncher.removeActivity(this.paramActivity)
    }

    /**
     * These callbacks have no body, so only onDestroy has any effect.
     */
    override fun onCreate() {
    }

    override fun onPause() {
    }

    override fun onResume() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }
}
