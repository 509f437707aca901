package push

import android.content.Intent
import app.galvivia.KeepAliveHelper

/** Handles an intent that came from a notification tap (the keep-alive notification's report). */
object PushIntentHandler {
    fun handle(intent: Intent?) = KeepAliveHelper.handleKeepAlive(intent)
}
