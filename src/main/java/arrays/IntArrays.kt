package arrays

import app.util4.AppUtils

/** Receiver form of [AppUtils.isValidIntArray] (non-null, at least two values), for the callers that call it on the array. */
fun IntArray?.isValidIntArray(): Boolean = AppUtils.isValidIntArray(this)
