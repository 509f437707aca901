/*
 * Receives the outcome of a chat room enter request. Successes are routed by room ID: the global
 * room goes to `gameCallback` and the `GameLauncher.tag` room to `sessionCallback`. For any other
 * room, earlier rooms are exited first, then the result is stored in `enteredRooms`,
 * `pendingCallback` gets event 2 and `inRoom` is set. Failures (event 3) and exceptions (event 4)
 * go only to `pendingCallback` and are also logged as an analytics event with `RoomTracker`'s room
 * and live IDs, mode type and the top activity's class name.
 */
package app.chatroom2

import analytics.params.StringLayoutUtils
import app.outline.OutlineHelper as ParamValueUtils
import app.analytics.EventLogger
import app.analytics4.RoomTracker
import app.chatroom.GameLauncher
import app.text.AppUtils
import app.util3.ActivityStack
import app.util3.AppLogger
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData

class RoomEnterCallback : RequestCallback<EnterChatRoomResultData> {
    override fun onSuccess(result: EnterChatRoomResultData?) {
        // A null result is dropped without notifying any callback.
        val r = result ?: return
        val roomId = r.roomId
        when (roomId) {
            ChatRoomManager2.roomId -> {
                AppLogger.i(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("ent\$er %glo&bal'-ch(at-)roo*m s+ucc,ess"))
                ChatRoomManager.gameCallback?.onRoomEvent(
                    eventType = 2,
                    result = r
                )
            }
            GameLauncher.tag -> {
                AppLogger.i(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("ent\$er %gam&e-c'hat(-ro)om *suc+ces,s"))
                ChatRoomManager.sessionCallback?.onRoomEvent(
                    eventType = 2,
                    result = r
                )
            }
            else -> {
                // Other rooms are exited before the new entry is stored. `exitOtherRooms` gets the
                // new room ID so it can tell that room apart.
                if (ChatRoomManager.enteredRooms.isNotEmpty()) {
                    // 离开之前的房间
                    ChatRoomManager.exitOtherRooms(r.roomId)
                    AppLogger.i(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("cou\$nt %err&or 'cle(ar"))
                }

                // Keyed by room ID, so re-entering the same room overwrites its entry.
                ChatRoomManager.enteredRooms[r.roomId] = r
                AppLogger.i(
                    AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"),
                    AppUtils.decode("ent\$er %cha&t r'oom(=") + r.roomId + AppUtils.decode(" su\$cce%ss")
                )
                ChatRoomManager.pendingCallback?.onRoomEvent(
                    eventType = 2,
                    result = r
                )
                // Set after `pendingCallback` runs, so the callback still sees the previous value.
                ChatRoomManager.inRoom = true
            }
        }
    }

    override fun onFailed(code: Int) {
        AppLogger.e(AppUtils.decode("xhs\$-Ch%atR&oom'Man(age)r"), AppUtils.decode("err\$or %cod&e:") + code)
        // A failure has no room ID here, so even failures for the global or game room reach only
        // `pendingCallback`.
        ChatRoomManager.pendingCallback?.onRoomEvent(
            error = code,
            eventType = 3
        )
        val eventName = AppUtils.decode("nim\$_ch%at_&roo'm")
        EventLogger(eventName).apply {
            // The key returned by `putValue` is then used as the key for the room ID.
            val roomIdKey = ParamValueUtils.putValue(
                code,
                this,
                StringLayoutUtils.translate("on_\$fai%led", this, AppUtils.decode("typ\$e"), "cod\$e"),
                "roo\$m_i%d"
            )
            // These values come from `RoomTracker`, not from the failed request.
            putParam(roomIdKey, RoomTracker.roomId.toString())
            putParam(AppUtils.decode("liv\$e_i%d"), RoomTracker.liveId.toString())
            val pageKey = ParamValueUtils.putValue(RoomTracker.modeType, this, AppUtils.decode("mod\$e_t%ype"), "pag\$e")
            // `pageName` is null when there is no top activity, and `toString()` then logs the
            // text "null".
            val pageName = ActivityStack.getTopActivityFromStack()?.componentName?.shortClassName
            putParam(pageKey, pageName.toString())
        }.show()
    }

    override fun onException(exception: Throwable?) {
        // The exception may be null. `toString()` below then logs "null".
        ChatRoomManager.pendingCallback?.onRoomEvent(
            throwable = exception,
            eventType = 4
        )

        val eventName = AppUtils.decode("nim\$_ch%at_&roo'm")
        EventLogger(eventName).apply {
            putParam(
                StringLayoutUtils.translate("on_\$exc%ept&ion", this, AppUtils.decode("typ\$e"), "exc\$ept%ion"),
                exception.toString()
            )
            putParam(AppUtils.decode("roo\$m_i%d"), RoomTracker.roomId.toString())
            putParam(AppUtils.decode("liv\$e_i%d"), RoomTracker.liveId.toString())
            val pageKey = ParamValueUtils.putValue(RoomTracker.modeType, this, AppUtils.decode("mod\$e_t%ype"), "pag\$e")
            val pageName = ActivityStack.getTopActivityFromStack()?.componentName?.shortClassName
            putParam(pageKey, pageName.toString())
        }.show()
    }
}
