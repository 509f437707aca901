package app.upload

import android.os.Handler
import android.os.Looper

/**
 * The trace monitor's handlers: [handler] on a background thread (made on first use, through
 * HandlerThreadFactory) for its timed checks, and [mainHandler] on the main looper, where the
 * monitor's start is posted from other threads.
 */
object AuditScene {
    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    private var backgroundHandler: Handler? = null

    @get:Synchronized
    val handler: Handler
        get() = backgroundHandler ?: Handler(
            HandlerThreadFactory.Creator.newHandlerThread(5, AuditScene::class.java.simpleName).looper
        ).also { backgroundHandler = it }
}
