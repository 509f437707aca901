/*
 * Function value that writes the call's linkId into a JsonObject under a fixed key. Gson replaces
 * any existing property that has the same key.
 */
package app.chat.session3

import app.text.StringDecoder
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo
import com.google.gson.JsonObject

class RoomLinkJsonWriter(
    private val callInfo: PrivateRoomCallInfo,
) : (JsonObject) -> Unit {
    override fun invoke(json: JsonObject) {
        json.addProperty(StringDecoder.AppUtils.stripNoiseChars("lin\$k_i%d"), callInfo.linkId)
    }
}
