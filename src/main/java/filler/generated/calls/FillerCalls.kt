package filler.generated.calls

import android.util.Log

/** The filler calls the screens carry: each call is written to the log with its values. */
object FillerCalls {
    fun run(vararg values: Any?) {
        Log.d("FillerCalls", values.joinToString())
    }
}
