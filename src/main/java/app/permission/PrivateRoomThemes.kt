package app.permission

import chat.beltevik.videocall.data.model.privat.PrivateRoomThemeInfo

/**
 * 私密房间主题
 */
data class PrivateRoomThemes(
    /**
     * 主题列表
     */
    @JvmField val themes: List<PrivateRoomThemeInfo> = emptyList()
)
