/*
 * Holds a sub-tab's icon URL and optional transParams from JSON; tagName has no key annotation and
 * starts empty.
 */
package chat.beltevik.videocall.lib_commons.model

import com.google.gson.annotations.SerializedName

class LiveThemeSubTab(
    @SerializedName("icon_url")
    val iconUrl: String = "",
    @SerializedName("trans_params")
    val transParams: TransParams? = null
) {

    var tagName: String = ""
}
