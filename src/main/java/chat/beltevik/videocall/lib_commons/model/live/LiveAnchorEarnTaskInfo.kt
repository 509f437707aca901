/*
 * Gson model holding a nullable mutable list of earn task entries from the list key, defaulting to
 * an empty list.
 */
package chat.beltevik.videocall.lib_commons.model.live

import app.text.AppUtils
import com.google.gson.annotations.SerializedName

data class LiveAnchorEarnTaskInfo(
      @SerializedName(value = "list") val list: MutableList<LiveEarnTaskInfo>? = mutableListOf()
) {
      override fun toString(): String {
            return AppUtils.decode("Liv\$eAn%cho&rEa'rnT(ask)Inf*o(l+ist,=") + list + ")"
      }
}
