/*
 * Pairs a room's profile and member count with its list of tasks, all read from JSON.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class RoomTaskList(
    @SerializedName("profile") val profile: PartyRoomInfo? = null,
    @SerializedName("task_list") val taskList: List<TaskItem>? = null,
    @SerializedName("room_member_cnt") val memberCount: Int = 0
)
