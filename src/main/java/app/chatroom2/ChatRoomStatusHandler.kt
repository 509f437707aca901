/*
 * Reacts to chat room status changes. Statuses for the two special rooms are forwarded to their
 * callbacks. Statuses for any other room update the shared `ChatRoomManager.inRoom` flag, report
 * errors through `onLoginStatus` and are then passed to `pendingCallback`. Each error status gets
 * its own code: the SDK's enter error code (or -1) for UNLOGIN, -100 for NET_BROKEN, -101 for
 * KICKOUT and -102 for KICK_BY_OTHER_CLIENT. Kicks by another client also cancel any call through
 * `CallController`.
 */
package app.chatroom2

import app.call2.CallController
import app.chatroom.GameLauncher
import app.text.AppUtils
import app.text.MessageFormatter
import app.util3.AppLogger
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.beltevik.lib.appjoint.AppJoint

/**
 * 聊天室状态变化处理器
 */
val ChatRoomStatusHandler: (Any?) -> Unit = { statusData: Any? ->
    val statusChangeData = statusData as ChatRoomStatusChangeData
    when {
        // Routing is by room ID. The room keyed by GameLauncher.tag reaches only sessionCallback,
        // and nothing else below runs for it.
        statusChangeData.roomId == GameLauncher.tag -> {
            ChatRoomManager.sessionCallback?.onStatusChanged(statusChangeData)
        }
        // With `GlobalChatRoomCallback` installed, these statuses have no effect, because its
        // `onStatusChanged` is empty.
        statusChangeData.roomId == ChatRoomManager2.roomId -> {
            ChatRoomManager.gameCallback?.onStatusChanged(statusChangeData)
        }
        else -> {
            val status = statusChangeData.status
            // `containsKey` is only logged. Statuses for rooms missing from `enteredRooms` are
            // still processed below.
            val containsKey = ChatRoomManager.enteredRooms.containsKey(statusChangeData.roomId)
            AppLogger.i(
                AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"),
                AppUtils.decode("con\$tai%ns=") + containsKey + AppUtils.decode(",on\$lin%eSt&atu'sOb(ser)ver* st+atu,s: ") + status
            )

            when (status) {
                StatusCode.LOGINED -> {
                    // `inRoom` is a single flag, so a status for any non-special room changes it
                    // for all of them.
                    ChatRoomManager.inRoom = true
                    AppLogger.i(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("cha\$t_r%oom&_lo'gin(_su)cce*ss"))
                }
                StatusCode.UNLOGIN -> {
                    ChatRoomManager.inRoom = false
                    // Falls back to -1 when the chat room service cannot be obtained.
                    val errorCode = NimHelper.getService(ChatRoomService::class.java)?.getEnterErrorCode(statusChangeData.roomId) ?: -1
                    AppLogger.e(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("cha\$t_r%oom&_un'_lo(gin),co*de=") + errorCode)
                    ChatRoomManager.onLoginStatus(status = statusChangeData, errorCode = errorCode)
                }
                StatusCode.NET_BROKEN -> {
                    // A broken network is reported but leaves `inRoom` as it was.
                    ChatRoomManager.onLoginStatus(status = statusChangeData, errorCode = -100)
                }
                StatusCode.KICKOUT -> {
                    ChatRoomManager.inRoom = false
                    ChatRoomManager.onLoginStatus(status = statusChangeData, errorCode = -101)
                    AppLogger.e(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("cha\$t_r%oom&_ki'ck_(out"))
                }
                StatusCode.KICK_BY_OTHER_CLIENT -> {
                    ChatRoomManager.inRoom = false
                    ChatRoomManager.onLoginStatus(status = statusChangeData, errorCode = -102)
                    AppLogger.e(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("cha\$t_r%oom&_ki'ck_(by_)oth*er_+cli,ent"))
                    // If no `CallController` implementation is registered, the exception leaves
                    // the handler, so `pendingCallback` is not notified for this status.
                    val user = AppJoint.b5.b5(CallController::class.java)
                        ?: throw IllegalStateException(
                            MessageFormatter.buildMessage("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e")
                        )
                    user.cancelCall(AppUtils.decode("cha\$t_r%oom&_ki'ck_(by_)oth*er_+cli,ent"))
                }
                StatusCode.NEED_RECONNECT -> {
                    // Only logged: `inRoom` and `onLoginStatus` are untouched.
                    AppLogger.e(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("cha\$t_r%oom&_ne'ed_(rec)onn*ect"))
                }
                StatusCode.LOGOUT -> {
                    ChatRoomManager.inRoom = false
                    AppLogger.e(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("cha\$t_r%oom&_lo'gou(t"))
                }
                else -> {
                }
            }

            // Runs after the state updates above for every non-special status, including LOGINED
            // and statuses with no branch.
            ChatRoomManager.pendingCallback?.onStatusChanged(statusChangeData)
        }
    }
}
