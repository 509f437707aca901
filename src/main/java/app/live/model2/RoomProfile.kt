/*
 * Holds a room's profile, follow status, member count, privilege entries and income report from
 * JSON; only the follow status can be changed in place.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class RoomProfile(
    @SerializedName("profile") val profile: PartyRoomInfo? = null,
    @SerializedName("room_follow_status") var followStatus: Int = 0,
    @SerializedName("room_member_cnt") val memberCount: Int = 0,
    @SerializedName("privilege_desc") val privileges: List<IconDesc?>? = null,
    @SerializedName("income_report") val incomeReport: AnchorIncomeReport? = null
) {
    /**
     * The var already generates getFollowStatus and setFollowStatus on the JVM, so these functions
     * need other JVM names to avoid a signature clash.
     */
    @JvmName("followStatusOf")
    fun getFollowStatus(): Int = followStatus
    /**
     * Only the value 2 counts as following.
     */
    fun isFollowing(): Boolean = followStatus == 2
    @JvmName("updateFollowStatus")
    fun setFollowStatus(status: Int) { followStatus = status }
}
