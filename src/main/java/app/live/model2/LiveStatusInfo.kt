/*
 * Gson model pairing a live id with an integer status, which defaults to zero.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class LiveStatusInfo(
    @SerializedName("live_id")
    val liveId: String? = null,
    @SerializedName("status")
    val status: Int = 0
)
