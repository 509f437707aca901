/*
 * Handles newly uploaded content: hides the status bar, logs an event, and places the item in an
 * adapter that keeps a footer entry at index 0.
 */
package app.ui4

import analytics.sender.ShowOptions
import app.account.FeedbackActivity
import app.analytics.EventLogger
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.ContentData

class ContentAppendAction(
    private val owner: FeedbackActivity
) : (ContentData) -> Unit {
    override fun invoke(data: ContentData) {
        owner.statusBar.dismiss()
        ShowOptions.Defaults.invokeWithDefaults(EventLogger(StringDecoder.decode("pro\$_up%loa&d")))
        val adapter = owner.adapter
        // At four or more entries nothing is inserted. With a footer at index 0 the last entry is
        // replaced; otherwise the data is dropped.
        if (adapter.data.size >= 4) {
            val item: ContentData? = adapter.getItem(0) as ContentData?
            if (item != null && item.isFooter()) {
                adapter.replaceLast(data)
                return
            }
            return
        }
        // Below four entries a footer is added at index 0 if missing, so the new item at index 1
        // follows it. For example, an empty list becomes [footer, data].
        val item2: ContentData? = adapter.getItem(0) as ContentData?
        if (!(item2 != null && item2.isFooter())) {
            val data2: ContentData = ContentData()
            data2.setFooter(true)
            adapter.addData(0, data2)
        }
        adapter.addData(1, data)
    }
}
