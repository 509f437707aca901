package app.event

import app.camera.impl.Json2

/** Posts an app event (a code with its payload) on the app event bus; see [Json2.postEvent]. */
object EventSender {
    @JvmStatic
    fun send(code: Int, payload: Any?) {
        Json2.postEvent(code, payload)
    }
}
