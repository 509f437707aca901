package app.chat.anchor

import android.content.Intent
import android.view.View
import app.callhistory.CallHistoryActivity

/**
 * The messages tabs' call-history icon click: opens the call history screen (CallHistoryActivity,
 * which hosts CallHistoryFragment). A fragment no longer attached opens nothing.
 */
class Event3(private val fragment: MessageTabsFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val context = fragment.context ?: return
        context.startActivity(Intent(context, CallHistoryActivity::class.java))
    }
}
