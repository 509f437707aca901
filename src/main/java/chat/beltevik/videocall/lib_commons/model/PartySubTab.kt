/*
 * Describes a sub-tab by its icon URL and optional TransParams, both read from snake_case JSON
 * keys.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class PartySubTab(
    @SerializedName("icon_url")
    val iconUrl: String = "",
    @SerializedName("trans_params")
    val transParams: TransParams? = null
)
