package app.permission

import chat.beltevik.videocall.data.model.privat.PrivateRoomInfo
import app.paging2.PageInfo2

/**
 * 私密房列表
 */
data class PrivateRoomListState(
    /* 翻页信息 */
    val page: PageInfo2? = null,

    /* 私密房信息列表 */
    val roomInfoList: List<PrivateRoomInfo> = arrayListOf(),
)
