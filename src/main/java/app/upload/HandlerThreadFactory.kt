package app.upload

import android.os.HandlerThread

/** Makes started handler threads for the background handlers. */
class HandlerThreadFactory {

    object Creator {
        /** A started [HandlerThread] named [name], at Java thread [priority] (5 is normal). */
        @JvmStatic
        fun newHandlerThread(priority: Int, name: String): HandlerThread {
            val thread = HandlerThread(name)
            thread.priority = priority
            thread.start()
            return thread
        }
    }
}
