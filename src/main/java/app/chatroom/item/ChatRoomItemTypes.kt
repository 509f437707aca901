/*
 * View-type numbers that the chat room list items return from itemType, so the list can tell rows
 * apart; a number shared by two item classes gives them the same row type.
 */
package app.chatroom.item

/** View types of the chat room list items; CyvaLiaItem carries its own (ChatRoomManager passes 16). */
object ChatRoomItemTypes {
    /**
     * Returned by ChatMessageItem.
     */
    const val TEXT_ITEM2 = 1
    /**
     * Returned by UserItem.
     */
    const val PLAIN_MESSAGE_ITEM = 2
    const val SEAT_MESSAGE_ITEM = 3
    const val BROADCAST_ITEM = 4
    const val MIC_INVITE_ITEM = 5
    const val NOTICE_MESSAGE_ITEM = 6
    const val NOTICE_ITEM = 7
    const val GIFT_ITEM = 8
    const val GIFT_COMBO_ITEM = 9
    const val REWARD_ITEM = 10
    const val TIPS_ITEM = 11
    const val RANK_ITEM = 12
    const val GAME_ITEM = 13
    const val ANNOUNCEMENT_ITEM = 14
    const val BANNER_ITEM = 15
    /**
     * Returned by both WelcomeItem and WelcomeFansItem.
     */
    const val WELCOME_ITEM = 17
    const val CYVA_LIA_JOIN_ITEM = 18
    const val FOLLOW_ITEM = 19
    const val LINK_INVITE_ITEM = 20
    const val LINK_REPLY_ITEM = 21
    const val MIC_MODE_ITEM = 22
    const val PK_ITEM = 23
    const val RED_PACKET_ITEM = 24
    const val LUCKY_BAG_ITEM = 25
    const val TREASURE_BOX_ITEM = 26
    const val ACTIVITY_ITEM = 27
    const val EFFECT_ITEM = 28
}
