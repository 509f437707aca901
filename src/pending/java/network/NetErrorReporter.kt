package network

import app.paging2.Result2

/** Hands a request's result to the app's net error report, as app.util.AppUtils.reportNetError does. */
object NetErrorReporter {
    @JvmStatic
    fun reportNetError(result: Result2<*>) = app.util.AppUtils.reportNetError(result)
}
