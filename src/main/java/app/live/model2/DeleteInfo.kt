package app.live.model2

/**
 * Wraps one Action as a RoomEvent3 action; info is never null.
 */
data class DeleteInfo(
    val info: Action       //行动信息
) : RoomEvent3
