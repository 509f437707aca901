package app.jsbridge

/**
 * The web bridge's event dispatcher: hands each [WebEvent] on to [handler] (the web screen's event
 * handler, which holds the screen) until [release], after which events are dropped. The web screen
 * releases it in onDestroyView so that a late bridge call no longer reaches a destroyed screen.
 * Written from WebViewFragment's calls (eventDispatcher?.release(), then null); the tree shows no
 * other body for it.
 */
class WebEventDispatcher(private var handler: ((WebEvent) -> Unit)?) : (WebEvent) -> Unit {
    override fun invoke(event: WebEvent) {
        handler?.invoke(event)
    }

    fun release() {
        handler = null
    }
}
