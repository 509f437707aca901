package trace.launch.activity.start

import android.util.Log

/** A trace point of an activity start: the values given go to the verbose log. */
object LaunchTrace {
    @JvmStatic
    fun record(value: Double, flag: Boolean, first: Int, second: Int) {
        Log.v("LaunchTrace", "$value $flag $first $second")
    }
}
