package upload

import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo

/**
 * Told how starting a system call ended: success, or the reason it did not start, with the
 * call's extra info and data when it did. It suspends: the system-call handler looks up the
 * callee and starts the call screen on the main thread from it.
 */
typealias CallMatchHandler = suspend (success: Boolean, reason: String, extraInfo: CallExtraInfo?, data: CallData?) -> Unit

/** Runs the handler, under the name the call starter reports by. */
suspend fun CallMatchHandler.handle(success: Boolean, reason: String, extraInfo: CallExtraInfo?, data: CallData?) =
    invoke(success, reason, extraInfo, data)
