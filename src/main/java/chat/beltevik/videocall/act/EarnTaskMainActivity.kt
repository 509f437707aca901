package chat.beltevik.videocall.act

import android.content.Context
import android.content.Intent

/**
 * The earn task screen's entry views open the app's main screen through this. Guessed target: the
 * name reads as the main activity of the earn task flow, and MainActivity is the main screen the
 * package holds. The callers pass the application context, so the start needs a new task.
 */
object EarnTaskMainActivity {
    fun intent(context: Context) {
        context.startActivity(MainActivity.newIntent(context, false).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
