package app.backpress

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import app.runtime.BackCallback
import app.runtime.FunctionBackCallback

/**
 * Adds a back handler to a screen's dispatcher while [owner] is started: each back press runs
 * [onBack] with the app's callback that holds it.
 */
object BackPressHelper {
    fun addCallback(
        dispatcher: OnBackPressedDispatcher,
        owner: LifecycleOwner,
        onBack: (BackCallback) -> Unit
    ): BackCallback {
        val callback = FunctionBackCallback(onBack, true)
        dispatcher.addCallback(owner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (callback.enabled) callback.handleBack()
            }
        })
        return callback
    }
}
