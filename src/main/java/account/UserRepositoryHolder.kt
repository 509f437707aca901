package account

import app.account3.UserRepository
import chat.beltevik.videocall.lib_commons.model.UserInfo

/** A user's profile by uid, under the name the call screens use; answers come from UserRepository. */
object UserRepositoryHolder {

    /** The user from memory or the local table, else from the server; null for no uid or none found. */
    suspend fun fetchUser(uid: String?): UserInfo? = UserRepository.fetchUser(uid)
}
