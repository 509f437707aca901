package app.handler

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A main-thread Handler that hands each message to [callback]. Once [owner] is destroyed the
 * messages still queued are dropped, so none reaches a screen that is gone.
 */
class MessageHandler(
    private val callback: (Message) -> Unit,
    owner: LifecycleOwner,
) : Handler(Looper.getMainLooper()) {

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                removeCallbacksAndMessages(null)
            }
        })
    }

    override fun handleMessage(msg: Message) {
        callback(msg)
    }
}
