package app.camera2

import app.jsbridge.WebBridge
import app.jsbridge.WebEvent

/**
 * Posted on the main thread by the web bridge's set-nav-bar call: hands the page's title bar
 * changes (visibility, colours, title) to the web screen as an UpdateNavBarEvent. [type] is the
 * step its caller selects (3: the nav bar update).
 */
class NavBarRunnable(
    private val type: Int,
    private val bridge: WebBridge,
    private val updates: HashMap<String, String>,
) : Runnable {
    override fun run() {
        bridge.eventHandler(WebEvent.UpdateNavBarEvent(updates))
    }
}
