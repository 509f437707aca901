package app.util3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs [action] in [scope] every [periodMillis], the first time one period from now, until the
 * returned job is cancelled (a one-shot timer cancels it from its own action).
 */
fun launchTicker(periodMillis: Long, scope: CoroutineScope, action: () -> Unit): Job =
    scope.launch {
        while (isActive) {
            delay(periodMillis)
            action()
        }
    }
