package chat.beltevik.videocall.lib_commons.model

import base.BaseResponseEntity

/**
 * Carries a paging cursor alongside the inherited ArrayList<ContentData> payload.
 */
data class CursorBaseRequestEntity(
    val cursor: String
) : BaseResponseEntity<ArrayList<ContentData>>()
