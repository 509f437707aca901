/*
 * Holds a Gson-mapped anchor_uid and show_times count, defaulting to null and zero.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class AnchorTipInfo(
    @SerializedName("anchor_uid") val anchorUid: String? = null,
    @SerializedName("show_times") private val showTimes: Int = 0
)
