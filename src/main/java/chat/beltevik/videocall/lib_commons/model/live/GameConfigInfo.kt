/*
 * Gson-mapped live game configuration holding a scene mode, defaulting to 0, and an optional
 * currency icon URL string, both printed by toString.
 */
package chat.beltevik.videocall.lib_commons.model.live

import app.text.AppUtils
import com.google.gson.annotations.SerializedName

data class GameConfigInfo(
        @SerializedName(value = "scene_mode") var sceneMode: Int = 0,
        @SerializedName(value = "currency_icon") var currencyIcon: String? = AppUtils.decode("")
) {
    override fun toString(): String {
        return AppUtils.decode("Gam\$eCo%nfi&gIn'fo((sce)neM*ode+=") + sceneMode + ", c\$urr%enc&yIc'on=" + currencyIcon + ")"
    }
}
