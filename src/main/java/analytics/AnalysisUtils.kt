package analytics

import app.analytics.EventLogger
import analytics.sender.ShowOptions

/**
 * The pay page's reports: the window's open and close with its scene and page, and the view of the
 * offered items. The parameter keys are the parameters' names in snake case (nothing in the tree
 * shows the report's keys).
 */
object AnalysisUtils {

    fun reportPayWindow(
        pageEvent: String,
        pageEventActive: String,
        logicScene: String? = null,
        payType: String? = null,
        nowPageKey: String? = null,
        pageId: String? = null,
    ) {
        val event = EventLogger(pageEvent)
        event.putParam("event_action", pageEventActive)
        logicScene?.let { event.putParam("logic_scene", it) }
        payType?.let { event.putParam("pay_type", it) }
        nowPageKey?.let { event.putParam("now_page_key", it) }
        pageId?.let { event.putParam("page_id", it) }
        ShowOptions.invokeWithDefaults(event, false, 3)
    }

    /**
     * [reportPayWindow] under the names the VIP pay button reports by: the game is the logic scene,
     * the type the pay type and the funnel the page id. The tree shows no key for the source or
     * the error message, so they are not sent.
     */
    fun reportPayWindowEvent(
        pageEvent: String,
        pageEventActive: String,
        game: String? = null,
        errorMsg: String? = null,
        type: String? = null,
        source: String? = null,
        funnel: String? = null,
    ) = reportPayWindow(pageEvent, pageEventActive, logicScene = game, payType = type, pageId = funnel)

    fun reportViewItem() {
        ShowOptions.invokeWithDefaults(EventLogger("view_item"), false, 3)
    }

    /**
     * The pay window's product load success, as the VIP page reports it. GUESSED keys: the
     * parameters' names in snake case, as this object's other reports (nothing shows them).
     */
    fun reportPayWindowProductSuccess(
        pageKey: String,
        eventName: String,
        from: String? = null,
        enterType: String? = null,
        productId: String? = null,
        pageType: String? = null,
        diamond: String? = null,
        payChannel: String? = null,
    ) {
        val event = EventLogger(pageKey)
        event.putParam("event_action", eventName)
        from?.let { event.putParam("from", it) }
        enterType?.let { event.putParam("enter_type", it) }
        productId?.let { event.putParam("product_id", it) }
        pageType?.let { event.putParam("page_type", it) }
        diamond?.let { event.putParam("diamond", it) }
        payChannel?.let { event.putParam("pay_channel", it) }
        ShowOptions.invokeWithDefaults(event, false, 3)
    }
}
