package trace.input.text.change

import android.util.Log

/** A trace point of a text change in an input field: the values given go to the verbose log. */
object InputTrace {
    @JvmStatic
    fun record(value: Float, mark: Long) {
        Log.v("InputTrace", "$value $mark")
    }
}
