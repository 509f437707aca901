package upload

import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo

/**
 * Told how starting a system call ended: success, or the reason it did not start, with the
 * call's extra info and data when it did.
 */
fun interface CallMatchHandler {
    fun handle(success: Boolean, reason: String, extraInfo: CallExtraInfo?, data: CallData?)
}
