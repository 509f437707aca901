package app.sync

import app.account3.AccountRepository

/**
 * The launch-time sync that app.profile3's syncOnLaunch block runs in its coroutine: reloads the
 * signed-in user's info from the server (AccountRepository.refreshAccount, which saves it and tells
 * its listeners). GUESS: nothing in the tree shows what else the launch sync covers.
 */
object SyncManager {
    suspend fun sync() = AccountRepository.refreshAccount()
}
