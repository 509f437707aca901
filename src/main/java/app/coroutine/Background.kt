package app.coroutine

import concurrency.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] on the app's background (IO) scope, apart from any caller's lifecycle. */
fun launchInBackground(block: suspend CoroutineScope.() -> Unit): Job =
    AppDispatchers.IO.launch(block = block)
