package user

import app.account3.AccountRepository
import chat.beltevik.videocall.lib_commons.model.UserInfo

/** The signed-in account under the name these callers use; answers come from AccountRepository. */
object UserManager {

    fun getUserInfo(): UserInfo? = AccountRepository.getCurrentUserInfo()

    fun getUserProperties(): UserInfo? = AccountRepository.getCurrentUserInfo()

    fun getUid(): String = AccountRepository.getUid()

    /** The account number the user quotes to support (the uid as a number, 0 when not numeric). */
    fun getUserNo(): Int = AccountRepository.getUidAsInt()

    /** The text a screen's watermark repeats: the account's uid. */
    fun getWatermarkText(): String = AccountRepository.getUid()

    /** Whether the account belongs to a union (agency). */
    fun isUnionMember(): Boolean = !AccountRepository.getCurrentUserInfo()?.getUnionType().isNullOrEmpty()
}
