package chat.beltevik.videocall.lib_commons.model.user

import chat.beltevik.videocall.lib_commons.model.GiftInfo
import com.google.gson.annotations.SerializedName

/** The intimacy space of a user: which button the profile card shows and the crush gift offered. */
data class IntimacySpace(
    @SerializedName("button")
    val button: Int = 0,
    @SerializedName("crush_gift")
    val crushGift: GiftInfo? = null,
)
