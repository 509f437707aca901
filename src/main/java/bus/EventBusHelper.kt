package bus

/** Posts to the app's event bus (app.eventbus.EventBus). */
object EventBusHelper {
    @JvmStatic
    fun post(event: Any) = app.eventbus.EventBus.post(event)

    /** Same as post. */
    @JvmStatic
    fun dispatch(event: Any) = app.eventbus.EventBus.post(event)

    /** Posts a room status event (CodedStatus) of [code] with [payload], as the PiP listener posts 4158. */
    @JvmStatic
    fun postCode(code: Int, payload: Any?) = app.eventbus.EventBus.post(app.evromex.CodedStatus(code, payload))
}
