package util

import app.account3.AccountRepository

/** Id checks under the name the user card launcher uses. */
object IdUtils {
    /** Whether [uid] is the signed-in user's uid (the repository's stored uid). */
    @JvmStatic
    fun isSelf(repository: AccountRepository, uid: String?): Boolean = uid == repository.getUid()
}
