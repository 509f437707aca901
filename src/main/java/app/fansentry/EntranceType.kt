package app.fansentry

/**
 * Where a fans-club join dialog was opened from; [value] goes into the dialog's "from" argument
 * and its join report. The tree shows no value for any source: they are the snake_case of
 * the entry names (a guess).
 */
enum class EntranceType(val value: String) {
    /** The member entrance in the live room. */
    ClickMemberEntrance("click_member_entrance"),

    /** The guide dialog shown in the room's messages. */
    MessageGuide("message_guide"),

    /** The room profile dialog, when a user who doesn't follow the room opens the club from it. */
    RoomInformation("room_information");

    /** [value], under the name the room profile dialog reads it by. */
    fun getInformation(): String = value
}
