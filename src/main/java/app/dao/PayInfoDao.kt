package app.dao

import chat.beltevik.videocall.lib_commons.model.pay.PayInfo

interface PayInfoDao {
    suspend fun insertOne(list: PayInfo)

    /**
     * Looks up the stored JSON for one pay tag, which may be null.
     */
    suspend fun getPayJsonByTag(payTag: String?): String?
}
