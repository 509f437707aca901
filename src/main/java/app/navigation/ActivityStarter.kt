package app.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Starts a screen of this app by its class, with the extras given (none when null). */
object ActivityStarter {
    @JvmStatic
    fun startActivity(context: Context, activityClass: Class<*>, extras: Bundle?) {
        val intent = Intent(context, activityClass)
        if (extras != null) {
            intent.putExtras(extras)
        }
        context.startActivity(intent)
    }

    /** [startActivity] under the name the free gems guide opens the task screen by. */
    @JvmStatic
    fun start(context: Context, activityClass: Class<*>, extras: Bundle?) = startActivity(context, activityClass, extras)
}
