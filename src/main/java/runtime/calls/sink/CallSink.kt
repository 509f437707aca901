package runtime.calls.sink

import android.util.Log

/** The filler calls the views carry: each call is written to the log with its values. */
object CallSink {
    fun acceptValues(vararg values: Any?) = log("acceptValues", values)

    fun acceptString(value: String?) = log("acceptString", arrayOf(value))

    fun acceptMixed(vararg values: Any?) = log("acceptMixed", values)

    private fun log(name: String, values: Array<out Any?>) {
        Log.d("CallSink", name + ": " + values.joinToString())
    }
}
