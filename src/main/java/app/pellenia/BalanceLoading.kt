package app.pellenia

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs this loader in the caller's coroutine, as the pay page launches it: fetches the balance and
 * shows it in the loader's view.
 */
suspend fun PayBalanceLoader.loadCoin() = coroutineScope {
    (this@loadCoin as suspend CoroutineScope.() -> Unit).invoke(this)
}
