/*
 * Describes one room entry by position, gift, group, name and image as a RoomEvent3.
 */
package app.live.model2

data class RoomType(
    val index: Int,
    val giftId: String,
    val group: String,
    val name: String,
    val imgUrl: String
):RoomEvent3
