package app.account3

import kotlinx.coroutines.Job

/**
 * The account's background balance refresh, under the names the call screen uses: [job] is the
 * one refresh held in BalanceRepository.sharedInstance, and [refresh] fetches the balance again
 * through a new BalanceRepository (as RefreshUsersJob does).
 */
object AccountJobs {
    @JvmStatic
    var job: Job?
        get() = BalanceRepository.sharedInstance
        set(value) {
            BalanceRepository.sharedInstance = value
        }

    suspend fun refresh() {
        BalanceRepository().refreshBalance()
    }

    /** [job] under the name the gift panel request reads it by. */
    var refreshJob: Job?
        get() = job
        set(value) {
            job = value
        }

    /** [job] under BalanceRepository's name, as the gem box dialog reads it. */
    var sharedInstance: Job?
        get() = job
        set(value) {
            job = value
        }

    /** [refresh] under the name the gift panel request calls. */
    suspend fun refreshBalance() = refresh()

    /** [refresh] under the name the web game screen refreshes the balance by when it closes. */
    suspend fun refreshUserInfo() = refresh()
}
