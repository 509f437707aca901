package bus

/** Posts to the app's event bus (app.eventbus.EventBus). */
object EventBus {
    /** This object, under the name the pay launcher posts through. */
    val instance: EventBus get() = this

    @JvmStatic
    fun post(event: Any) = app.eventbus.EventBus.post(event)
}
