package util

import app.paging2.Result2

/** app.util.AppUtils.reportNetError under the name the claim step of the task dialog reports a failed request by. */
object CommonUtils {
    @JvmStatic
    fun reportNetError(result: Result2<*>) = app.util.AppUtils.reportNetError(result)

    /** Kotlin's check under the name the camera release completer calls: throws IllegalStateException with message when expression is false. */
    @JvmStatic
    fun checkState(expression: Boolean, message: String) = check(expression) { message }
}
