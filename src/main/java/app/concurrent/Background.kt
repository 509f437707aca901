package app.concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** app.coroutine.launchInBackground under the package the statistics handler imports it from. */
fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
    app.coroutine.launchInBackground(block)
