package unnamed

import android.os.Handler

/**
 * Holds the handler that callbacks are posted on; RayNet sets it to [app.handlers.CallComponent]'s
 * main-thread handler when it attaches. Null until then.
 */
object CallbackHolder {
    @JvmField
    var handler: Handler? = null
}
