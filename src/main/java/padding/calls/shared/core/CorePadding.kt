package padding.calls.shared.core

import android.util.Log

/** The filler calls the sound player carries: each call is written to the log with its values. */
object CorePadding {
    @JvmStatic
    fun padNumbers(vararg values: Any?) = log("padNumbers", values)

    @JvmStatic
    fun padText(vararg values: Any?) = log("padText", values)

    @JvmStatic
    fun padTextAndNumbers(vararg values: Any?) = log("padTextAndNumbers", values)

    @JvmStatic
    fun padFlagAndNumbers(vararg values: Any?) = log("padFlagAndNumbers", values)

    private fun log(name: String, values: Array<out Any?>) {
        Log.d("CorePadding", name + ": " + values.joinToString())
    }
}
