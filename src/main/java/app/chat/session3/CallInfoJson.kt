package app.chat.session3

import app.device2.JsonUtils
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo

/** The started private call's info as JSON, the detail of the chat screen's start report. */
class CallInfoJson(private val info: PrivateRoomCallInfo) : () -> String {
    override fun invoke(): String = JsonUtils.toJson(info)
}
