/*
 * Gson response wrapper around a single nullable GameInfo, which stays null when the response has
 * no game_info key.
 */
package chat.beltevik.videocall.lib_commons.model.live

import app.text.AppUtils
import com.google.gson.annotations.SerializedName

data class GetGameInfoRsp(
        @SerializedName(value = "game_info") val gameInfo: GameInfo? = null,
) {
    override fun toString(): String {
        return AppUtils.decode("Get\$Gam%eIn&foR'sp((gam)eIn*fo=") + gameInfo + ")"
    }
}
