/*
 * Callback that writes callInfo.linkId into the given Gson JsonObject under a key built by
 * stripNoiseChars, changing the passed object in place.
 */
package app.live.filter

import app.text.AppUtils
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo
import com.google.gson.JsonObject

class CallLinkJsonWriter(val callInfo: PrivateRoomCallInfo) : (JsonObject) -> Unit {
    override fun invoke(it: JsonObject) {
        it.addProperty(AppUtils.stripNoiseChars("lin\$k_i%d"), callInfo.linkId)
    }

}
