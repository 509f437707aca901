package filler.calls.common

import android.util.Log

/** The filler calls the sound player carries: each call is written to the log with its values. */
object CommonFiller {
    @JvmStatic
    fun fillNumbers(vararg values: Any?) = log("fillNumbers", values)

    @JvmStatic
    fun fillText(vararg values: Any?) = log("fillText", values)

    @JvmStatic
    fun fillLabel(vararg values: Any?) = log("fillLabel", values)

    @JvmStatic
    fun fillPair(vararg values: Any?) = log("fillPair", values)

    @JvmStatic
    fun fillFlags(vararg values: Any?) = log("fillFlags", values)

    private fun log(name: String, values: Array<out Any?>) {
        Log.d("CommonFiller", name + ": " + values.joinToString())
    }
}
