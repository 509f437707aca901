package app.upload

import android.os.Handler

/**
 * The background thread the traffic and diagnostics reports are posted on: one started handler
 * thread, made on first use. Java reads it as UploadThreads.INSTANCE (the traffic monitor) or
 * UploadThreads.Companion (the diagnostics helper).
 */
class UploadThreads {
    companion object {
        /** The companion itself, under the name the traffic monitor reads it by. */
        @JvmField
        val INSTANCE: Companion = this

        val handler: Handler by lazy {
            Handler(HandlerThreadFactory.Creator.newHandlerThread(Thread.NORM_PRIORITY, UploadThreads::class.java.simpleName).looper)
        }
    }
}
