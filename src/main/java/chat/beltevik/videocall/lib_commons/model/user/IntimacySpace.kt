package chat.beltevik.videocall.lib_commons.model.user

import chat.beltevik.videocall.lib_commons.model.GiftInfo
import com.google.gson.annotations.SerializedName

/** The intimacy space of a user: which button the profile card shows and the crush gift offered. */
data class IntimacySpace(
    @SerializedName("button")
    val button: Int = 0,
    @SerializedName("crush_gift")
    val crushGift: GiftInfo? = null,
) {
    /**
     * Whether the user has an intimacy space to enter: its button is on (1). Which button values
     * mean an open space isn't shown anywhere: 1 is a guess (0, the default, is none).
     */
    fun isIntimacySpace(): Boolean = button == 1
}
