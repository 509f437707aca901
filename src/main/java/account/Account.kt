package account

import app.account3.AccountRepository
import chat.beltevik.videocall.lib_commons.model.UserInfo

/** The account under the name the avatar and profile jobs import; everything hands on to AccountRepository. */
object Account {
    /** The signed-in session (its getUserId), as a static field for the Java jobs. */
    @JvmField
    val session: app.account3.Session = app.account3.Session

    @JvmStatic
    fun getUserInfo(): UserInfo? = AccountRepository.getCurrentUserInfo()

    @JvmStatic
    fun saveLoginInfo(userInfo: UserInfo) = AccountRepository.saveLoginInfo(userInfo)

    @JvmStatic
    fun updateAvatar(avatar: String) = AccountRepository.updateAvatar(avatar)
}
