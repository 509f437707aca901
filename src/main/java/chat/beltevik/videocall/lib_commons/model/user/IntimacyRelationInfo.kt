package chat.beltevik.videocall.lib_commons.model.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The intimacy relation between the current user and another user: the relation's icon (and its
 * white variant for dark backgrounds) and its state. Parcelable, as the live room info carries it.
 */
@Parcelize
data class IntimacyRelationInfo(
    @SerializedName("icon") val icon: String? = null,
    @SerializedName("white_icon") val whiteIcon: String? = null,
    @SerializedName("intimacy_status") val intimacyStatus: IntimacyStatus? = null,
) : Parcelable
