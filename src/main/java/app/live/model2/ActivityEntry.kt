package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * The room's entry for a running activity (live/activity_entrance): the anchor's rank in it and
 * the page the entry opens.
 */
data class ActivityEntry(
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("deeplink")
    val deeplink: String? = null
)
