/*
 * Creates a new Handler bound to the main looper each time it is invoked, which lets it serve as a
 * lazy() initializer.
 */
package app.device3

import android.os.Handler
import android.os.Looper

object MainHandlerSupplier : () -> Handler {
    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
