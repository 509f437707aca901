package app.dao

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo
import chat.beltevik.videocall.lib_commons.model.FollowInfo

/**
 * Every method reports through the continuation. The insert, insertAll and update methods come
 * from BaseDao.
 */
interface FollowDao : BaseDao<FollowDBInfo> {
    suspend fun queryFollowInfos(): List<FollowInfo>

    suspend fun queryFollowInfosLimited(): List<FollowInfo>

    suspend fun queryFollowInfosPage(): List<FollowInfo>

    suspend fun deleteAll()
}
