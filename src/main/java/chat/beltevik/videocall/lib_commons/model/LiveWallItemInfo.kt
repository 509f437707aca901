/*
 * Models one live wall entry whose list item type is derived from its fields rather than stored.
 */
package chat.beltevik.videocall.lib_commons.model

import adapter.CallRoomEvent

class LiveWallItemInfo(
    var isCmsBanner: Boolean = false,
    var userInfo: UserInfo = UserInfo()) : CallRoomEvent {
    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_CMS_BANNER = 1
        const val TYPE_OPERATION_POS   = 2
    }

    var operationPos: OperationPos? = null
    var tagWidth:Int = 0

    val isGameLive:Boolean   get() = userInfo.roomType == 1
    val isPartyLive:Boolean   get() = userInfo.roomType == 2
    override val itemType:Int
        get() = when {
            // Checked before the banner flag, so an entry with operationPos set and isCmsBanner
            // true reports TYPE_OPERATION_POS (2), not TYPE_CMS_BANNER (1).
            operationPos != null -> TYPE_OPERATION_POS
            isCmsBanner -> TYPE_CMS_BANNER
            else -> TYPE_NORMAL
        }
}
