package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The anchor's intimacy settings: how many messages the anchor may send while waiting for a reply
 * (the config sync stores it as anchor_limit_send_msg). The JSON key is a guess from the name.
 */
data class IntimacyAnchorConfig(
    @SerializedName("wait_reply_limit") val waitReplyLimit: Int? = null,
)
