/*
 * Receives control events as an untyped three-argument function: p1 is a numeric code, p2 an
 * optional CallRoomEvent and p3 an optional CallState. Code 0 posts a DispatchRunnable built with
 * code 5 and the event onto room.handler. Code 5 applies the mic update from the state and
 * branches on its change type, and all other codes are ignored. Each branch either acts on the
 * local account's mic through room, when the changed uid matches the current account, or changes
 * remote audio muting for the changed uid.
 */
package app.liveroom3

import adapter.CallRoomEvent
import analytics.params.LogHelper
import app.account3.AccountRepository
import app.camera2.DispatchRunnable
import app.text.AppUtils
import app.userinfo.CallState
import app.util3.AppLogger

/** lambda: 处理控制事件（0 转交主线程处理，5 处理麦位变更） */
class ControlMessageHandler(private val room: LiveRoomController) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p1 must be a non-null Number, otherwise the cast throws.
        val c = (p1 as Number).toInt()
        val customEvent = p2 as CallRoomEvent?
        val state = p3 as CallState?
        when (c) {
            0 -> {
                room.handler.post(DispatchRunnable(5, customEvent, room))
            }
            5 -> {
                if (state != null) {
                    val update = state.micUpdate
                    // The mic list is replaced before any branch runs, and it becomes null when
                    // the state carries no update.
                    room.roomSession?.roomInfo?.micList = update?.micList
                    // Change types are compared as strings; an unmatched or null type leaves only
                    // the list replacement in effect.
                    when (update?.changeEvent?.changeType) {
                        AppUtils.stripNoiseChars("rec\$ove%r") -> {
                            AppLogger.d(
                                AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"),
                                AppUtils.stripNoiseChars("rec\$eiv%e r&eco'ver(=") + update
                            )
                            val uid = update?.changeEvent?.changeUid
                            // Only a change aimed at the current account turns its mic back on;
                            // for other uids the event is just logged.
                            if (LogHelper.matchesCurrent(AccountRepository, uid)) {
                                room.toggleMic(true)
                            }
                        }
                        AppUtils.stripNoiseChars("ban") -> {
                            AppLogger.d(
                                AppUtils.stripNoiseChars("xhs\$-Gl%oba&lLi'veC(ont)rol*ler"),
                                AppUtils.stripNoiseChars("rec\$eiv%e b&an=") + update
                            )
                            val uid = update?.changeEvent?.changeUid
                            if (LogHelper.matchesCurrent(AccountRepository, uid)) {
                                room.setMicMuted(true)
                            }
                        }
                        AppUtils.stripNoiseChars("lea\$ve") -> {
                            val changeUid = update?.changeEvent?.changeUid
                            if (changeUid != null && changeUid.isNotEmpty()) {
                                // The uid string is parsed with parseIntOrNull before remote audio
                                // is muted; this branch and the one further down differ only in
                                // the mute flag, true here and false there.
                                LiveRoomController.muteRemoteAudio(TextHelpers.IntParser.parseIntOrNull(changeUid), true)
                            }
                        }
                        AppUtils.stripNoiseChars("kic\$k") -> {
                            val uid = update?.changeEvent?.changeUid
                            // Leaves the mic only when the change targets the current account.
                            if (LogHelper.matchesCurrent(AccountRepository, uid)) {
                                room.leaveMic()
                            }
                        }
                        AppUtils.stripNoiseChars("tak\$e") -> {
                            val changeUid = update?.changeEvent?.changeUid
                            if (changeUid != null && changeUid.isNotEmpty()) {
                                LiveRoomController.muteRemoteAudio(TextHelpers.IntParser.parseIntOrNull(changeUid), false)
                            }
                        }
                    }
                }
            }
        }
    }
}
