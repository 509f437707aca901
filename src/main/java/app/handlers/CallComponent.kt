package app.handlers

import android.os.Handler
import android.os.Looper

/**
 * The network layer's main-thread handler: RayNet hands it to [unnamed.CallbackHolder] when it
 * attaches, so callbacks are posted to the main thread.
 */
object CallComponent {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())
}
