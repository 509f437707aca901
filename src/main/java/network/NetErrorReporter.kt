package network

import app.paging2.Result2

/** Hands a request's result to the app's net error report, as app.util.AppUtils.reportNetError does. */
object NetErrorReporter {
    @JvmStatic
    fun reportNetError(result: Result2<*>) = app.util.AppUtils.reportNetError(result)

    /** [reportNetError] under the name the chat input's translate switch reports its result by. */
    @JvmStatic
    fun report(result: Result2<*>) = reportNetError(result)
}
