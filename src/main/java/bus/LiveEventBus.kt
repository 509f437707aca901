package bus

import app.evromex.CodedStatus

/** Posts to the app's event bus (app.eventbus.EventBus); live-room events go out as CodedStatus. */
object LiveEventBus {
    @JvmStatic
    fun post(event: Any) = app.eventbus.EventBus.post(event)

    /** Same as post. */
    @JvmStatic
    fun postMessage(message: Any) = app.eventbus.EventBus.post(message)

    /** Posts live-room event [code] with [value], as the CodedStatus subscribers receive it. */
    @JvmStatic
    fun postLiveEvent(code: Int, value: Any?) = app.eventbus.EventBus.post(CodedStatus(code, value))

    /** Same as postLiveEvent. */
    @JvmStatic
    fun sendLiveEvent(code: Int, value: Any?) = postLiveEvent(code, value)

    /** Same as postLiveEvent, under the name the public chat's highlight step (CameraTaskRunnable 2) posts by. */
    @JvmStatic
    fun post(code: Int, value: Any?) = postLiveEvent(code, value)
}
