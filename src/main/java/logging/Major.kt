package logging

import android.util.Log

/** Writes [message] as an error line of the app's major (must-see) log. */
fun major(message: String) {
    Log.e("major", message)
}
