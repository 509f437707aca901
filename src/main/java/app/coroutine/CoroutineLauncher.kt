package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Launches work apart from any caller's lifecycle, as [launchInBackground] does (the install tracker's sign-in and channel steps). */
object CoroutineLauncher {
    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchInBackground(block)
}
