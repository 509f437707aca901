package app.eventbus

/** The app's event bus under another name; everything goes through AppEventBus. */
object EventBusHelper {

    @JvmStatic
    val instance: EventBusHelper
        get() = this

    @JvmStatic
    fun post(event: Any) {
        AppEventBus.post(event)
    }

    @JvmStatic
    fun postMessage(message: Any) {
        AppEventBus.postMessage(message)
    }

    fun postSticky(event: Any) {
        AppEventBus.postSticky(event)
    }

    fun registerIfSubscribed(subscriber: Any) {
        AppEventBus.registerIfSubscribed(subscriber)
    }

    fun unregister(subscriber: Any) {
        AppEventBus.unregister(subscriber)
    }
}
