package resultutil

import app.paging2.Result2
import network.reportNetError

/** Handles an RPC result: a failure goes to the net error report ([reportNetError]); a success does nothing more. */
fun Result2<*>.handleResult() = reportNetError()
