package app.account3

import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * The signed-in account under the name the screens use; every answer comes from
 * AccountRepository (and UserRepository for other users).
 */
object Session {

    @JvmStatic
    val instance: app.account3.AccountRepository
        get() = app.account3.AccountRepository

    /** A static field, as the Java callers read it (Session.AccountRepository.getCurrentUserInfo()). */
    @JvmField
    val AccountRepository: app.account3.AccountRepository = app.account3.AccountRepository

    val UserRepository: app.account3.UserRepository
        get() = app.account3.UserRepository

    val uid: String
        @JvmName("uidValue") get() = app.account3.AccountRepository.getUid()

    @JvmStatic
    fun getUid(): String = app.account3.AccountRepository.getUid()

    @JvmStatic
    fun currentUid(): String = app.account3.AccountRepository.getUid()

    val userId: String
        @JvmName("userIdValue") get() = app.account3.AccountRepository.getUid()

    @JvmStatic
    fun getUserId(): String = app.account3.AccountRepository.getUid()

    /** The stored access token (empty when none), under the name the upload tasks send it by. */
    fun currentToken(): String = app.account3.AccountRepository.userInfoStore.getToken() ?: ""

    /** [getUserId] under the name the feedback's app info reads it by. */
    fun readUserId(): String = app.account3.AccountRepository.getUid()

    @JvmStatic
    fun userId(): String = app.account3.AccountRepository.getUid()

    @JvmStatic
    fun getCurrentUserInfo(): UserInfo? = app.account3.AccountRepository.getCurrentUserInfo()

    /** [getCurrentUserInfo] under the name the video reporter reads the signed-in user by. */
    @JvmStatic
    fun getUserProperties(): UserInfo? = getCurrentUserInfo()

    @JvmStatic
    fun getUserLevel(): Int = app.account3.AccountRepository.getUserLevel()

    val isLoggedIn: Boolean
        get() = app.account3.AccountRepository.isLoggedIn()

    val isKicked: Boolean
        get() = app.account3.AccountRepository.isKicked()

    val isPartyAnchor: Boolean
        get() = app.account3.AccountRepository.isPartyAnchor()

    val isPartyAgencyLeader: Boolean
        get() = app.account3.AccountRepository.isPartyAgencyLeader()

    @JvmStatic
    fun isAnchor(): Boolean = app.account3.AccountRepository.isAnchor()

    @JvmStatic
    fun isFaceRecognitionRequired(): Boolean = app.account3.AccountRepository.isFaceRecognitionRequired()
}
