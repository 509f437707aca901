package bus

/** Posts to the app's event bus (app.eventbus.EventBus). */
object EventBusHelper {
    @JvmStatic
    fun post(event: Any) = app.eventbus.EventBus.post(event)

    /** Same as post. */
    @JvmStatic
    fun dispatch(event: Any) = app.eventbus.EventBus.post(event)
}
