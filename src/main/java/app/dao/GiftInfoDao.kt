package app.dao

import chat.beltevik.videocall.lib_commons.model.GiftInfo

/**
 * Each method takes a continuation and returns Object instead of a direct result.
 */
interface GiftInfoDao : BaseDao<GiftInfo> {
    suspend fun deleteAll()

    suspend fun queryByFilter(): List<GiftInfo>

    /** queryByFilter under the name the gift repository calls. */
    suspend fun queryGiftList(): List<GiftInfo> = queryByFilter()

    suspend fun insertAll(list: List<GiftInfo>)
}
