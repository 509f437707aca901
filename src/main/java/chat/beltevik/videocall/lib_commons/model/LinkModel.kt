/*
 * Gson-mapped action string with anchor and call info, read from the "anchor_info" and "call_info"
 * keys.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

data class LinkModel(
    val action: String,
    @SerializedName("anchor_info")
    val anchorInfo: AnchorInfo,
    @SerializedName("call_info")
    val callInfo: CallInfo
)
