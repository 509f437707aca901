package app.eventbus

import app.ui2.TaggedValue

/** The app's event bus under the name its screens use; everything goes to the one EventBus. */
object AppEventBus {

    @JvmStatic
    val instance: AppEventBus
        get() = this

    @JvmStatic
    fun post(event: Any) {
        EventBus.post(event)
    }

    @JvmStatic
    fun postMessage(message: Any) {
        EventBus.post(message)
    }

    /** [post] under the name the gift-for-action editor posts its gift choice by (subscribers pick their thread). */
    @JvmStatic
    fun postMainObservers(event: Any) = post(event)

    /** Posts a TaggedValue carrying code and value. */
    @JvmStatic
    fun postEvent(code: Int, value: Any?) {
        EventBus.postMessage(TaggedValue(code, value))
    }

    /** [postEvent] under the names the room and call screens call. */
    @JvmStatic
    fun post(code: Int, value: Any?) = postEvent(code, value)

    @JvmStatic
    fun send(code: Int, value: Any?) = postEvent(code, value)

    @JvmStatic
    fun sendEvent(code: Int, value: Any?) = postEvent(code, value)

    @JvmStatic
    fun dispatch(code: Int, value: Any?) = postEvent(code, value)

    fun postSticky(event: Any) {
        EventBus.postSticky(event)
    }

    fun registerIfSubscribed(subscriber: Any) {
        EventBus.instance.registerIfSubscribed(subscriber)
    }

    /** [registerIfSubscribed], under the name the pay launcher registers its result waiter by. */
    fun register(subscriber: Any) = registerIfSubscribed(subscriber)

    fun unregister(subscriber: Any) {
        EventBus.instance.unregister(subscriber)
    }
}
