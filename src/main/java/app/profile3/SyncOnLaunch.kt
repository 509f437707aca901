/*
 * Suspend lambda on a CoroutineScope that only runs SyncManager.sync.
 */
package app.profile3

import app.sync.SyncManager
import kotlinx.coroutines.CoroutineScope

val syncOnLaunch: suspend CoroutineScope.() -> Unit = {
    SyncManager.sync()
}
