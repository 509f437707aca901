package decoy.calls.common

import android.util.Log

/** The filler calls the sound player carries: each call is written to the log with its values. */
object CommonDecoy {
    @JvmStatic
    fun touchValues(vararg values: Any?) = log("touchValues", values)

    private fun log(name: String, values: Array<out Any?>) {
        Log.d("CommonDecoy", name + ": " + values.joinToString())
    }
}
