package dummy.calls.shared.pool

import android.util.Log

/** The filler calls the sound player carries: each call is written to the log with its values. */
object PoolDummy {
    @JvmStatic
    fun mixValues(vararg values: Any?) = log("mixValues", values)

    @JvmStatic
    fun mixTexts(vararg values: Any?) = log("mixTexts", values)

    private fun log(name: String, values: Array<out Any?>) {
        Log.d("PoolDummy", name + ": " + values.joinToString())
    }
}
