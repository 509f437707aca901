package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs a suspend task in a given scope (app.click.UiTaskRunnable kind 3 runs the summon job on it). */
object TaskRunner {
    fun runOn(scope: CoroutineScope, task: suspend (CoroutineScope) -> Unit): Job = scope.launch { task(this) }
}
