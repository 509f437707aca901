package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The gift runway settings of the anchor and user configs: how long an entering gift stays and how
 * many gifts the runway queues. The main view model writes them to the gift config store
 * (app.prefs.GifConfigStore), whose keys name the JSON fields here.
 */
data class GiftRunwayConfig(
    @SerializedName("enter_time") val enterTime: Int = 0,
    @SerializedName("runway_max_len") val runwayMaxLen: Int = 0,
)
