/*
 * Gson model of a user's room type and string status, with a derived active flag.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class UserLiveConfig(
    @SerializedName("room_type")
    val roomType: Int = 0,
    @SerializedName("status")
    val status: String? = null
){
    /**
     * Active only when status is exactly "1"; null or any other string reads as inactive.
     */
    val isActive : Boolean
        get() = status == "1"
}
