/*
 * Creates a fresh Handler bound to the main looper on each call.
 */
package app.image.compose

import android.os.Handler
import android.os.Looper

internal object MainHandlerProvider : () -> Handler {

    override fun invoke(): Handler {
        return Handler(Looper.getMainLooper())
    }
}
