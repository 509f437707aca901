package params

import app.account3.AccountRepository

/** Whether a uid from a call callback is the signed-in account's own, as the video state report asks. */
object AccountMatcher {
    @JvmStatic
    fun matchesCurrent(repository: AccountRepository, uid: String): Boolean = uid == repository.getUid()
}
