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

    fun reportViewItem() {
        ShowOptions.invokeWithDefaults(EventLogger("view_item"), false, 3)
    }
}
