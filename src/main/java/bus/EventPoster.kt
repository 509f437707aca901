package bus

/** Posts to the app's event bus (app.eventbus.EventBus). */
object EventPoster {
    @JvmStatic
    fun post(event: Any) = app.eventbus.EventBus.post(event)

    /** Posts a room event (a code with its payload) as app.event.EventSender.send does. */
    @JvmStatic
    fun post(code: Int, payload: Any?) = app.event.EventSender.send(code, payload)

    /** [post] under the name the push room's back key calls. */
    @JvmStatic
    fun dispatch(code: Int, payload: Any?) = post(code, payload)
}
