package bus

/** Posts to the app's event bus (app.eventbus.EventBus). */
object Events {
    @JvmStatic
    fun post(event: Any) = app.eventbus.EventBus.post(event)
}
