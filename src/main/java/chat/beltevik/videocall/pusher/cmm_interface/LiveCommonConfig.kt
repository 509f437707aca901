/*
 * Holds the settings for joining a live channel: the caller's uid, app id, token and channel name,
 * media and face switches, and a role and log path that are set after construction. Every string
 * default is passed through AppUtils.stripNoiseChars. toString joins uid, appId, token, role,
 * logFilePath and channelName, in that order, between literal labels.
 */
package chat.beltevik.videocall.pusher.cmm_interface

import app.text.AppUtils

class LiveCommonConfig(val uid: Int = 0, var channelName: String = AppUtils.stripNoiseChars(""), val appId: String = AppUtils.stripNoiseChars(""),
                                var token: String = AppUtils.stripNoiseChars(""), val enableVideo: Boolean = false,
                                val disableLocalAudio: Boolean = false, var enableFaceBeauty: Boolean = false, var enableFaceDetect: Boolean = false,
                                var isSupportTakeMic: Boolean = false) : IConfig {
    /** The form the live pusher's join builds: face detection and the media-room flag ([isSupportTakeMic]) by name. */
    constructor(uid: Int, channelName: String, appId: String, token: String, enableFaceDetection: Boolean, isMediaRoom: Boolean) :
        this(uid, channelName, appId, token, enableFaceDetect = enableFaceDetection, isSupportTakeMic = isMediaRoom)

    /**
     * Not a constructor parameter, so it stays 0 until a caller assigns it after building the
     * config.
     */
    var role = 0
    
    var logFilePath: String = AppUtils.stripNoiseChars("")
    /**
     * Only six fields go into the text; enableVideo, disableLocalAudio and the face and mic flags
     * are left out.
     */
    override fun toString(): String {
        val strbld = StringBuilder()
        strbld.append(AppUtils.stripNoiseChars("Liv\$eCo%nfi&g(u'id=('"))
        strbld.append(uid).append(AppUtils.stripNoiseChars("', \$app%Id=&'"))
        strbld.append(appId).append(AppUtils.stripNoiseChars("', \$tok%en="))
        strbld.append(token).append(AppUtils.stripNoiseChars(", r\$ole%="))
        strbld.append(role).append(AppUtils.stripNoiseChars(",lo\$gFi%leP&ath'="))
        strbld.append(logFilePath).append(AppUtils.stripNoiseChars(", c\$han%nel&Nam'e='"))
        return strbld.append(channelName).append(AppUtils.stripNoiseChars("')")).toString()
    }
}
