package app.live.filter

import app.main2.StateLoadTask
import app.main2.StateViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Loads the admin's daily audit figures into the banner state of [StateViewModel] (its
 * [StateLoadTask]), as the live filter group fetches them for an admin.
 */
suspend fun StateViewModel.fetchAuditBanner() = coroutineScope {
    (StateLoadTask(this@fetchAuditBanner, null) as suspend CoroutineScope.() -> Unit)(this)
}
