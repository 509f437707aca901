package trace.click.back.button

import android.util.Log

/** A trace point of a back-button click: the values given go to the verbose log. */
object BackTrace {
    @JvmStatic
    fun record(tag: String, first: Double, second: Double) {
        Log.v("BackTrace", "$tag $first $second")
    }
}
