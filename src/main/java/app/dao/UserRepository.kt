/*
 * Declares the user store over BaseDao<UserInfo>, with lookups by uid, add and update callbacks,
 * suspend loaders, and a default merge that writes lists of basic user info into stored users.
 * updateUserBasicInfos fetches the known users once, copies each incoming record's fields onto the
 * stored UserInfo or onto a fresh one, and reports the result through onUserAdded or
 * onUserUpdated. It writes nothing itself; what gets saved is up to those callbacks. insertUsers
 * and updateUsers both run that same merge, and the single-user insertAll and upsertAll wrap the
 * user in a one-element array.
 */
package app.dao

import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.UserStatus
import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo

interface UserRepository : BaseDao<UserInfo> {

    /**
     * The result is nullable, so callers must handle a uid that is not stored.
     */
    fun getUserById(uid: String): UserInfo?

    fun onUserUpdated(userInfo: UserInfo)

    /**
     * The merge calls this once per batch and then matches the results by uid, so their order does
     * not matter. The objects it returns are changed in place.
     */
    fun findUsersByUids(uids: List<String>): ArrayList<UserInfo>

    fun onUserAdded(userInfo: UserInfo)

    suspend fun loadUserInfo(id: String): UserInfo?

    fun updateUserBasicInfos(info: List<UserBasicInfo>) {
        val uids = info.map { it.uid }
        // This is fetched once for the whole list, so a uid that is listed twice but is not yet
        // stored takes the new path both times.
        val oldInfos = findUsersByUids(uids)
        for (newInfo in info) {
            val oldInfo = oldInfos.find { it.uid == newInfo.uid }
            val isNew = oldInfo == null
            // A known user is updated on the same object that findUsersByUids returned. An unknown
            // user starts from a default UserInfo.
            val current = (oldInfo ?: UserInfo()).apply {
                // Each field is compared before it is overwritten, so isSame stays true only if
                // nothing changed. For example, a stored cashLevel of 3 with an incoming 4 makes
                // it false and leads to onUserUpdated.
                var isSame = uid == newInfo.uid
                // 更新数据
                uid = newInfo.uid
                isSame = isSame && nickName == newInfo.nickname
                nickName = newInfo.nickname
                isSame = isSame && avatarUrl == newInfo.getDisplayAvatarUrl()
                avatarUrl = newInfo.getDisplayAvatarUrl()
                isSame = isSame && cashLevel == newInfo.cashLevel
                cashLevel = newInfo.cashLevel
                isSame = isSame && utype == newInfo.utype
                utype = newInfo.utype
                isSame = isSame && specFollowStatus == newInfo.specFollowStatus
                specFollowStatus = newInfo.specFollowStatus
                isSame = isSame && isTrader == newInfo.isTrader
                isTrader = newInfo.isTrader
                isSame = isSame && status == newInfo.status
                status = newInfo.status
                // A null msgGroup falls back to a fixed decoded default, so a stored user never
                // gets null here. Once that default is stored, a later null counts as no change.
                val newMsgGroup = newInfo.msgGroup ?: StringDecoder.decode("2")
                isSame = isSame && msgGroup == newMsgGroup
                msgGroup = newMsgGroup
                isSame = isSame && specieLevel == newInfo.specieLevel
                specieLevel = newInfo.specieLevel
                isSame = isSame && greetingStatus == newInfo.greetingStatus
                greetingStatus = newInfo.greetingStatus
                isSame = isSame && highWorth == newInfo.highWorth
                highWorth = newInfo.highWorth
                // A new user is always reported as added, whatever isSame holds. A known user with
                // no changes triggers no callback.
                if (isNew) {
                    this@UserRepository.onUserAdded(this)
                } else if (!isSame) {
                    this@UserRepository.onUserUpdated(this)
                }
            }
        }
    }

    suspend fun updateUserStatuses(body: Array<UserStatus>): Any?

    /** [updateUserBasicInfos] (it adds unknown users and updates known ones) under the names the basic-info cache writes by. */
    fun insertUsers(info: List<UserBasicInfo>) = updateUserBasicInfos(info)

    fun updateUsers(info: List<UserBasicInfo>) = updateUserBasicInfos(info)

    /** [insertAll] for one user, as the user repository saves a full profile. */
    suspend fun insertAll(user: UserInfo) = insertAll(arrayOf(user))

    /** Writes one user through [insertAll], as the follow update stores the merged user. */
    suspend fun upsertAll(user: UserInfo) = insertAll(arrayOf(user))
}
