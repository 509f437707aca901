/*
 * Describes one bag tab by icon and string resource ids plus a type key; the companion holds the
 * known type keys.
 */
package chat.beltevik.videocall.lib_commons.model.bag

/**
 * 背包Tab 的实体类
 *
 */
data class BagTabItem(
    val tabIconId: Int,
    val tabStrId: Int,
    val type: String
) {

    /**
     * Each constant is a value for BagTabItem.type.
     */
    companion object {
        const val BAG_TYPE_AVATAR_FRAME = "avatar_frame"
        const val BAG_TYPE_CHAT_FRAME = "chat_frame"
        const val BAG_TYPE_PROFILE_FRAME = "profile_frame"
        const val BAG_TYPE_ENTRY_CAR = "entry_car"
        const val BAG_TYPE_ENTRY_BANNER = "entry_banner"
        const val BAG_TYPE_ROOM_BACKGROUND = "room_background"
        const val BAG_TYPE_RECHARGE_COUPON = "bag_recharge_coupon"

    }
}
