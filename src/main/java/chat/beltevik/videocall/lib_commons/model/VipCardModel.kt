package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

/**
 * The VIP cards of the VIP card centre; the daily award check reads the same model, with the cards'
 * awards in dailyAward and tomorrow's in tomorrowAwardList (their JSON keys are guesses).
 */
data class VipCardModel(
    @SerializedName("list")
    val pelleNiaList: ArrayList<PelleNiaList> = arrayListOf(),
    @SerializedName("daily_award")
    val dailyAward: ArrayList<PelleNiaList> = arrayListOf(),
    @SerializedName("tomorrow_award_list")
    val tomorrowAwardList: ArrayList<TotalGet> = arrayListOf(),
    // The reward dialog's title and subtitle; their JSON keys are guesses (snake_case of the names).
    @SerializedName("main_title")
    val mainTitle: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
)
