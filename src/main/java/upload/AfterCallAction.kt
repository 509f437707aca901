/*
 * Runs after a call and reads one string field from the JSON payload. For two recognized values,
 * it launches a dialog job on the current activity's lifecycle coroutine scope. A null payload, a
 * missing field or any other value does nothing.
 */
package upload

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.google.gson.JsonObject
import app.util3.ActivityStack
import kotlinx.coroutines.launch
import text.StringDecoder
import app.diagnostics.isAlive
import kotlinx.coroutines.CoroutineScope

object AfterCallAction : (JsonObject?) -> Unit {
    override fun invoke(data: JsonObject?) {
        // A null payload or a missing key leaves type null, so neither branch below matches.
        val type = data?.get(StringDecoder.decode("typ\$e"))?.asString
        if (type == "goto_room") {
            val topActivity = ActivityStack.currentActivity

            // The job starts only when there is a current activity and isAlive() on it returns
            // false. The cast throws if that activity is not a FragmentActivity.
            if (topActivity !=null && !topActivity.isAlive()) {
                (topActivity as FragmentActivity).lifecycle.coroutineScope.launch(
                    block = AnchorGuideDialogJob(topActivity,topActivity)
                )
            }
        } else if (type == "live") {
            val topActivity = ActivityStack.currentActivity

            if (topActivity !=null && !topActivity.isAlive()) {
                (topActivity as FragmentActivity).lifecycle.coroutineScope.launch(
                    block = LiveRemindDialog(topActivity, topActivity, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }
}
