package eventbus

/**
 * The bus of call state messages (cancel, error): posted sticky on the app's event bus, so a call
 * screen that registers afterwards still gets the last one (its subscribers are sticky).
 */
object CallEventBus {

    @JvmStatic
    fun post(event: Any) = app.eventbus.EventBus.postSticky(event)
}
