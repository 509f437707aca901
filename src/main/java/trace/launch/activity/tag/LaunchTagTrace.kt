package trace.launch.activity.tag

import android.util.Log

/** A trace point of an activity start, tagged: the tag goes to the verbose log. */
object LaunchTagTrace {
    @JvmStatic
    fun record(tag: String) {
        Log.v("LaunchTagTrace", tag)
    }
}
