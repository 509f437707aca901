/*
 * Holds a cover type string with its upload status and maps that type to a numeric code.
 */
package app.live.model

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus

class CoverUploadInfo(
    val coverType: String,
    val uploadStatus: UploadStatus,
) {

    /**
     * Only the two listed types map to codes; any other value yields -1.
     */
    fun toCoverCode(): Int {
        return when (coverType) {
            "chat_cover" -> 2
            "common_cover" -> 0
            else -> -1
        }
    }
}
