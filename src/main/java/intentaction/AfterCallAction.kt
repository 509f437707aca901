package intentaction

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import col.ActionResult

/**
 * One handler of a launch or notification intent. A screen tries its handlers in order and stops
 * at the first whose result reports success; a handler that claims the intent removes the extras
 * it read.
 */
interface AfterCallAction {
    suspend fun handle(context: AppCompatActivity, intent: Intent, entry: Boolean): ActionResult
}
