package network

import app.paging2.Result2

/** Hands a failed request's network error to the app's net error callback, as app.util.AppUtils.reportNetError does. */
fun Result2<*>.reportNetError() = app.util.AppUtils.reportNetError(this)
