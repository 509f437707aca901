package live.room.ui

import chat.beltevik.videocall.pusher.cmm_interface.LiveCommonConfig

/** Sets [LiveCommonConfig.logFilePath], in the setter form the live pusher calls. */
fun LiveCommonConfig.setLogFilePath(path: String) {
    logFilePath = path
}
