/*
 * Fetches a user's content list from ContentApi and returns it, optionally only the entries whose
 * review status is "1". Every failure is logged and yields null.
 */
package app.abtest

import android.util.Log
import api.ContentApi
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.ContentDataList
import app.network.ServiceCache
import app.text.AppUtils

/**
 * ContentRepository — 请求用户作品列表
 */
object ContentRepository {

    private val TAG = AppUtils.stripNoiseChars("Alb\$umR%epo&sit'ory")

    /**
     * 请求用户作品列表
     * @param uid 用户 ID
     * @param filterReviewed 为 true 时只保留审核状态为 "1" 的作品
     */
    suspend fun fetchContents(uid: String, filterReviewed: Boolean): List<ContentData>? {
        // An empty uid returns null without sending any request.
        if (uid.length == 0) return null
        try {
            val api = ServiceCache.getService(ContentApi::class.java, true, true)
            val result = api.listContent(uid, 0, 1, 10)
            if (result.isSuccess()) {
                // A successful response is read as a ContentDataList, and its list may itself be
                // null, which is returned as is.
                val list = (result.getData() as ContentDataList).getList()
                return if (filterReviewed) list?.filter {
                    it.getReviewStatus() == "1"
                } else list
            }
            Log.e(TAG, "${AppUtils.stripNoiseChars("req\$ues%tUs&erC'ont(ent) fa*ile+d: ")}$result")
        } catch (e: Exception) {
            Log.e(TAG, "${AppUtils.stripNoiseChars("req\$ues%tUs&erC'ont(ent) er*ror+: ")}$e")
        }
        // Reached after an unsuccessful response or any exception, so callers cannot tell a
        // failure apart from an empty uid.
        return null
    }
}
