package chat.beltevik.videocall.lib_commons.model.user

import com.google.gson.annotations.SerializedName

/**
 * The intimacy relation between the current user and another user: the relation's icon (and its
 * white variant for dark backgrounds) and its state.
 */
data class IntimacyRelationInfo(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("white_icon") val whiteIcon: String? = null,
    @SerializedName("intimacy_status") val intimacyStatus: IntimacyStatus? = null,
)
