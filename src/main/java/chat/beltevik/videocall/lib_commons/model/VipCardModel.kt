package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/** The VIP cards of the VIP card centre. */
data class VipCardModel(
    @SerializedName("list")
    val pelleNiaList: ArrayList<PelleNiaList> = arrayListOf(),
)
