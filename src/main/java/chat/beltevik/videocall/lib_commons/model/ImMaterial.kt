package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/** Material of the IM chat screen: the quick messages offered. */
data class ImMaterial(
    @SerializedName("quick_msg")
    val quickMsg: List<String> = emptyList(),
)
