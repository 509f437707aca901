package account

import app.account3.AccountRepository
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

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

    /** [getCurrentUserInfo] under the name the video reporter reads the signed-in user by. */
    @JvmStatic
    fun getUserProperties(): UserInfo? = AccountRepository.getCurrentUserInfo()

    @JvmStatic
    fun isAnchor(): Boolean = AccountRepository.isAnchor()

    /**
     * The signed-in account's seat in [micList], or in the room's own mic list when it is null;
     * null when the account holds no seat.
     */
    @JvmStatic
    fun findMyMicInfo(roomInfo: LiveRoomInfo, micList: List<QuataTixUserInfo>?): QuataTixUserInfo? =
        roomInfo.getMicUserInfo(AccountRepository.getUid(), micList)

    /** Whether uid is the signed-in account's. */
    @JvmStatic
    fun isSelf(uid: String?): Boolean = uid != null && uid == AccountRepository.getUid()
}

/** [Session.isSelf] on the repository, under the name the game-win share controller asks it by. */
fun AccountRepository.isCurrentUserMine(uid: String?): Boolean = Session.isSelf(uid)
