package app.dao

import chat.beltevik.videocall.lib_commons.model.NimMessageInfo

/**
 * Message queries and inserts. Each method takes a continuation and returns Object.
 */
interface NimMessageDao {
    suspend fun queryMsgUuids(uid: String?): List<String>

    suspend fun insertMessages(nimMessageInfo: java.util.ArrayList<NimMessageInfo>)
}
