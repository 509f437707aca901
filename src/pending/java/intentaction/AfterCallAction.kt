package intentaction

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import col.ActionResult

/**
 * One handler for a tapped notification's intent. NotificationHandleActivity tries its handlers in
 * order; the first result with success set ends the search.
 */
interface AfterCallAction {
    /** Handles [intent] from [activity]; [needResume] is true when the activity got it again (onNewIntent). */
    suspend fun handle(activity: AppCompatActivity, intent: Intent, needResume: Boolean): ActionResult
}
