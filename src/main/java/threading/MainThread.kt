package threading

import android.os.Handler
import android.os.Looper

/** The main thread's handler, for work posted to the main thread from any other. */
object MainThread {
    @JvmField
    val handler: Handler? = Handler(Looper.getMainLooper())
}
