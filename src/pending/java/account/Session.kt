package account

import app.account3.AccountRepository
import chat.beltevik.videocall.lib_commons.model.UserInfo

/** The signed-in account under the name these callers use; answers come from AccountRepository. */
object Session {

    @JvmStatic
    val instance: AccountRepository
        get() = AccountRepository

    val uid: String
        @JvmName("uidValue") get() = AccountRepository.getUid()

    @JvmStatic
    fun getUid(): String = AccountRepository.getUid()

    @JvmStatic
    fun currentUid(): String = AccountRepository.getUid()

    @JvmStatic
    fun getUidAsInt(): Int = AccountRepository.getUidAsInt()

    @JvmStatic
    fun getCurrentUserInfo(): UserInfo? = AccountRepository.getCurrentUserInfo()

    @JvmStatic
    fun getUserInfo(): UserInfo? = AccountRepository.getCurrentUserInfo()

    @JvmStatic
    fun isAnchor(): Boolean = AccountRepository.isAnchor()

    /** Whether uid is the signed-in account's. */
    @JvmStatic
    fun isSelf(uid: String?): Boolean = uid != null && uid == AccountRepository.getUid()
}
