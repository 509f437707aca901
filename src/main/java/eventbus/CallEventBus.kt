package eventbus

/**
 * The bus of call state messages (cancel, error): posted sticky on the app's event bus, so a call
 * screen that registers afterwards still gets the last one (its subscribers are sticky).
 */
object CallEventBus {

    @JvmStatic
    fun post(event: Any) = app.eventbus.EventBus.postSticky(event)

    /** [post] under the name the call message handler dispatches an incoming call message by. */
    @JvmStatic
    fun dispatch(event: Any) = post(event)
}
