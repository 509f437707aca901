/*
 * Replaces the room's mic list with the given list, then walks each taken slot. For the current
 * account it turns the local mic on when the slot has sound on and the check of the permission in
 * perm returns 0, or turns it off when sound is off. For every taken slot it unmutes that user's
 * remote audio.
 */
package app.liveroom3

import android.app.Application
import androidx.core.content.ContextCompat
import app.account3.AccountRepository
import app.context2.MainApplication
import app.text.AppUtils
import app.util3.AppLogger
import analytics.params.LogHelper
import chat.beltevik.videocall.live.data.QuataTixUserInfo

/** lambda: 更新麦位列表到 roomInfo + 处理自己上麦的状态 */
class MicListHandler(private val room: LiveRoomController) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val list = p1 as List<QuataTixUserInfo>?
        room.roomSession?.roomInfo?.micList = list
        AppLogger.d(
            AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"),
            AppUtils.stripNoiseChars("mic\$ li%st ") + room.roomSession?.roomInfo?.micList?.size
        )
        if (list != null) {
            for (mic in list) {
                if (mic.isTaken()) {
                    if (LogHelper.matchesCurrent(AccountRepository, mic.uid)) {
                        if (mic.isSoundOn()) {
                            val perm = arrayOf(AppUtils.stripNoiseChars("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"))
                            val context: Application = MainApplication.instance
                            val granted = ContextCompat.checkSelfPermission(context, perm[0])
                            // 0 is PackageManager.PERMISSION_GRANTED; if the permission is denied
                            // while sound is on, the mic is left as it is.
                            if (granted == 0) {
                                room.toggleMic(true)
                            }
                        } else {
                            room.toggleMic(false)
                        }
                    }
                    LiveRoomController.muteRemoteAudio(mic.uidInt, false)
                }
            }
        }
    }
}
