/*
 * Implements GameController on top of the app's live-room screens. It reports the user's mic seat
 * and room stats by checking which room screen is on the activity stack. It opens viewer or push
 * rooms by building a BaseRoomParams and passing it as an Intent extra. getGameState and
 * getLiveStats try their sources in a fixed order, so the first match wins. startGame runs its
 * entry checks at once, fills params in a GlobalScope coroutine and then starts LiveRoomActivity
 * on the main dispatcher, while joinGame starts LivePushRoomActivity on the caller's thread.
 */
package chat.beltevik.videocall.live.repository

import app.account3.AccountRepository
import app.live.pushroom.LivePushRoomActivity
import app.liveroom.activity.LiveRoomActivity
import app.call.report.CallStateManager
import app.chatroom.CallUiHelper
import app.device2.JsonUtils
import app.event2.BoolIntPair
import app.eventbus.AppEventBus
import app.chat.floatwindow.FloatWindowManager
import analytics.params.LogHelper
import app.json.JsonUtil
import app.liveroom3.LiveWallController
import app.liveroom3.PiPController
import logging.FieldFormatter
import app.live.rtc.RtcManager
import app.call2.CallController
import app.call2.GameController
import app.call2.StartLiveInfo
import app.text.AppUtils
import app.text.ErrorLogger
import app.text.MessageFormatter
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ToastUtils
import com.beltevik.lib.appjoint.AppJoint
import com.google.gson.reflect.TypeToken
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.LiveStatParamModel
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.data.RoomAnchorInfo
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ILiveServiceImpl : GameController {
    companion object {
        @JvmField
        var lastStartTime: Long = 0
    }

    /**
     * Returns the current user's micId, or -1 when none is found. The float window's mic list is
     * checked first by matching uids. Then a LivePushRoomActivity is checked, then a
     * LiveRoomActivity, each through LogHelper.findMicUser on its view model's current roomInfo.
     */
    override fun getGameState(): Int {
        if (FloatWindowManager.isFloatShowing()) {
            val uid = AccountRepository.getUid()
            val micList = FloatWindowManager.currentRoom?.roomInfo?.micList
            if (micList != null) {
                for (micUserInfo in micList) {
                    if (uid == micUserInfo.uid) {
                        return micUserInfo.micId
                    }
                }
            }
        }
        // If the float window shows a room but the user holds no seat in it, the search falls
        // through to the activities.
        val pushActivity = ActivityStack.findActivityByClass(LivePushRoomActivity::class.java)
        var micId = -1
        if (pushActivity != null) {
            val roomInfo = (pushActivity as LivePushRoomActivity).roomViewModel.roomInfo.value
            if (roomInfo != null) {
                val micUserInfo = LogHelper.findMicUser(AccountRepository, roomInfo, null)
                if (micUserInfo != null) {
                    micId = micUserInfo.micId
                }
            }
            // Once a push activity exists its result is final, even when it is -1, and any
            // LiveRoomActivity is not checked.
            return micId
        }
        val roomActivity = ActivityStack.findActivityByClass(LiveRoomActivity::class.java)
        if (roomActivity != null) {
            val roomInfo = (roomActivity as LiveRoomActivity).roomViewModel.roomInfo.value
            if (roomInfo != null) {
                val micUserInfo = LogHelper.findMicUser(AccountRepository, roomInfo, null)
                if (micUserInfo != null) {
                    micId = micUserInfo.micId
                }
            }
        }
        return micId
    }

    /**
     * Opens LiveRoomActivity for the anchor given by userInfo or uids. The retry check, the
     * private-call check or a missing anchor uid can end it early with no effect. Everything else
     * runs in a coroutine, so the activity starts after this call returns.
     */
    override fun startGame(
        context: Context,
        userInfo: UserInfo?,
        from: String?,
        roomType: Int,
        uids: List<String>?,
        pipMode: Int,
        liveId: String?,
        gameInfo: GameInfo?,
        startInfo: StartLiveInfo,
    ) {
        // Once CallUiHelper.retryCount reaches 2, entry is refused with a toast unless the call
        // comes from the end of a call live or a private call. For example, retryCount 2 with from
        // null is refused, while retryCount 1 passes.
        if (CallUiHelper.retryCount >= 2 && from != "from_call_live_end" && from != "from_private_call_end") {
            ToastUtils.showShortResource(R.string.tips_disallow_enter_room)
            return
        }

        // A private call in progress blocks entry unless the request comes from the end of that
        // call; this check only logs and shows no toast.
        if (CallStateManager.Companion.getInstance().privateState.get() && from != "from_private_call_end") {
            AppLogger.error(
                AppUtils.stripNoiseChars("ILi\$veS%erv&ice'Imp(l"),
                AppUtils.stripNoiseChars("Not\$ al%low& to' st(art) li*ve +roo,m i-n p.riv/ate0 ca1ll."),
            )
            return
        }

        // Set before the anchor-uid check below, so it changes even when that check returns.
        ILiveServiceImpl.Companion.lastStartTime = System.currentTimeMillis()

        // Without a user, the first uid of the list is the anchor
        val uid: String = userInfo?.uid ?: if (uids.isNullOrEmpty()) return else uids[0]

        // A null from falls back to a fixed default source tag.
        val params = BaseRoomParams(uid, from ?: AppUtils.stripNoiseChars("fro\$m_h%ome"))
        // A non-empty uids is used as given; otherwise the list holds only the anchor uid, so
        // params.uids always has at least one entry.
        params.uids = if (!uids.isNullOrEmpty()) uids else Collections.singletonList(uid)

        // adminAudit is read as a JSON object and its entries are copied into map. If it is null
        // or empty, or parsing gives null, map stays empty and ext holds an empty map serialised.
        val map = HashMap<String, Any>()
        val ext = startInfo.adminAudit
        if (ext != null && ext.length != 0) {
            val extMap: Map<String, Any>? = JsonUtil.fromJsonWithType(ext, object : TypeToken<Map<String, Any>>() {})
            extMap?.let { map.putAll(it) } ?: AppLogger.info(
                AppUtils.stripNoiseChars("ILi\$veS%erv&ice'Imp(l"),
                AppUtils.stripNoiseChars("Par\$se %ext& fa'ilu(re."),
            )
        }
        params.ext = JsonUtils.toJson(map)

        AppLogger.debug(
            AppUtils.stripNoiseChars("dq-\$roo%m"),
            AppUtils.stripNoiseChars("uid\$ si%ze=") + params.uids?.size,
        )

        // Held in a var so the coroutine can replace a null user with the fetched one.
        var callee = userInfo
        // GlobalScope is tied to no lifecycle, so this work keeps running after the calling screen
        // goes away, and context is still used at its end.
        GlobalScope.launch {
            // Load the user from the call service when none was passed in
            if (callee == null) {
                // If the lookup returns null, the coroutine throws here and no room is opened.
                val service = AppJoint.b5.b5(CallController::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.format(
                            "Nee\$d i%mpl& ",
                            StringBuilder(),
                            CallController::class.java,
                            " in\$ter%fac&e",
                        ).toString()
                    )
                // fetchCallee may still give null; then no anchor info, liveId or channel info
                // comes from a user.
                callee = (service as CallController).fetchCallee(uid)
            }

            val user = callee
            if (user != null) {
                val followStatus = user.followStatus
                // The follow status values "->" and "<>" both count as followed; any other value,
                // null included, does not.
                val isFollowed = followStatus == "->" || followStatus == "<>"
                params.anchorInfo = RoomAnchorInfo(
                    user.uid,
                    user.nickName,
                    user.avatarUrl,
                    isFollowed,
                    user.userStatus,
                    user.levelV2,
                    user.userType,
                    user.avatarUrlLow,
                    user.avatarFrame,
                )
                params.liveId = user.liveId
                if (user.liveChannelInfo != null) {
                    params.liveChannelInfo = user.liveChannelInfo
                    // anchorUid is filled from the uid read as an Int, only when that uid is not
                    // blank.
                    if (!user.uid.isBlank()) {
                        params.liveChannelInfo?.anchorUid = user.uid.toInt()
                    }
                    val logTag = AppUtils.stripNoiseChars("dq-\$roo%m")
                    ErrorLogger.appendValueAndLog(
                        StringBuilder().append(AppUtils.stripNoiseChars("ago\$ra %liv&e l'ive(Id=")),
                        params.liveChannelInfo?.liveId,
                        logTag,
                    )
                }
            }

            params.roomType = roomType
            // A non-empty liveId argument overrides the one taken from the user.
            if (!TextUtils.isEmpty(liveId)) {
                params.liveId = liveId
            }

            params.gameInfo = gameInfo
            // The returned Boolean tells whether the float window takes this room and feeds the
            // mode choice below.
            val floatEnable = FloatWindowManager.handleEnterRoom(params.liveId ?: AppUtils.stripNoiseChars(""))

            // A given mode wins; otherwise mode 2 when the float window handles the room
            var modeType = pipMode
            // For example, pipMode 0 with floatEnable true gives mode 2, and pipMode 1 stays 1
            // whatever floatEnable is.
            if (modeType == 0) {
                modeType = if (floatEnable) 2 else 0
            }
            params.modeType = modeType

            val paramsLiveId = params.liveId
            val liveIdMode = params.modeType
            // Mode 1 takes the first live id of the PiP room and mode 2 that of the float window
            // room. Each falls back to params.liveId and then to the empty fallback. Any other
            // mode uses params.liveId directly.
            val enterLiveId: String = if (liveIdMode == 1) {
                PiPController.floatRoom?.firstLiveId ?: paramsLiveId ?: AppUtils.stripNoiseChars("")
            } else if (liveIdMode == 2) {
                FloatWindowManager.currentRoom?.firstLiveId ?: paramsLiveId ?: AppUtils.stripNoiseChars("")
            } else {
                paramsLiveId ?: AppUtils.stripNoiseChars("")
            }
            LiveWallController.currentLiveId = enterLiveId

            val sessionMode = params.modeType
            // A session id is carried over only from the window that matches the mode; any other
            // mode sets the pending id to null.
            val sessionId: String? = if (sessionMode == 1) {
                PiPController.floatRoom?.sessionId
            } else if (sessionMode == 2) {
                FloatWindowManager.currentRoom?.sessionId
            } else {
                null
            }
            LiveWallController.pendingSessionId = sessionId

            AppLogger.info(
                AppUtils.stripNoiseChars("dq-\$roo%m"),
                AppUtils.stripNoiseChars("ent\$er %liv&e r'oom( fl)oat*Ena+ble,=")
                        + floatEnable + AppUtils.stripNoiseChars(" en\$ter%PiP&=")
                        + pipMode + AppUtils.stripNoiseChars(" mo\$de=")
                        + params.modeType,
            )

            params.setShowSuperWinAtStart(startInfo.showGiftAtStart)
            params.setShowGiftAtStart(startInfo.showGiftBagAtStart)
            params.setShowGiftBagAtStart(startInfo.showOperator)
            params.oprId = startInfo.operTag
            val reportExt = startInfo.reportExt
            // A null reportExt becomes the empty fallback, so anchorTag is never null.
            params.anchorTag = reportExt ?: AppUtils.stripNoiseChars("")
            params.reportExt = startInfo.ext
            params.adminLiveAuditInfo = startInfo.auditInfo

            // The activity work below must run on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                // Any PiP activity's task is finished and removed before the new room opens.
                val pipActivity: Activity? = ActivityStack.findPipActivity()
                if (pipActivity != null) {
                    pipActivity.finishAndRemoveTask()
                }

                AppEventBus.post(BoolIntPair(true, 0))
                var targetContext: Context? = context
                val intent = Intent(context, LiveRoomActivity::class.java)
                // false marks a viewer room, as opposed to joinGame's true; both methods attach
                // params under the same extra key.
                params.pushRoom = false
                intent.putExtra(AppUtils.stripNoiseChars("roo\$m_d%ata"), params)
                // Outside an activity, start from the top activity or as a new task
                if (context !is Activity) {
                    val topActivity = ActivityStack.findTopActivity(true)
                    if (topActivity != null) {
                        targetContext = topActivity
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }

                // CLEAR_TOP together with SINGLE_TOP brings an existing LiveRoomActivity forward
                // with the new intent instead of adding another one, and closes the activities
                // above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // targetContext differs from context only when a top activity was found, and that
                // case needs no NEW_TASK flag.
                targetContext?.startActivity(intent)
            }
        }
    }

    /**
     * Opens the push room for the logged-in user. The login check runs before the retryCount gate.
     * Unlike startGame, there is no private-call check here.
     */
    override fun joinGame(
        context: Context,
        from: String?,
        isFastStart: Boolean?,
        previewRoomType: Int,
        previewModeType: Int
    ) {
        val logTag = AppUtils.stripNoiseChars("ILi\$veS%erv&ice'Imp(l")
        // Logs from, isFastStart and CallUiHelper.retryCount before any check runs.
        FieldFormatter.appendAndLog(
            StringBuilder().append(AppUtils.stripNoiseChars("fro\$m=")).append(from).append(AppUtils.stripNoiseChars(",is\$Fas%tSt&art'=")).append(isFastStart).append(AppUtils.stripNoiseChars(",mC\$urr%ent&Liv'eSt(atu)s")),
            CallUiHelper.retryCount,
            logTag
        )
        if (!AccountRepository.isLoggedIn()) {
            ToastUtils.showShortText(context.getString(R.string.toast_please_login))
            return
        }
        if (CallUiHelper.retryCount >= 2 && from != "from_call_live_end" && from != "from_private_call_end") {
            ToastUtils.showShortResource(R.string.tips_disallow_enter_room)
            return
        }
        // The logged-in user's uid owns the room with the default source tag; from is used only
        // for the log and the retry check and is never stored in params.
        val params = BaseRoomParams(AccountRepository.getUid(), AppUtils.stripNoiseChars("fro\$m_h%ome"))
        // A null isFastStart is treated as false.
        params.fastStart = isFastStart ?: false
        params.previewRoomType = previewRoomType
        params.previewModeType = previewModeType

        // Unlike startGame, the returned Boolean is ignored here and no mode type is chosen.
        FloatWindowManager.handleEnterRoom(params.liveId ?: AppUtils.stripNoiseChars(""))
        // A PiP activity is finished if one exists; only when there is none is an open
        // LiveRoomActivity finished, so at most one of them is closed.
        val pipActivity = ActivityStack.findPipActivity()
        if (pipActivity != null) {
            pipActivity.finishAndRemoveTask()
        } else {
            val roomActivity = ActivityStack.findActivityByClass(LiveRoomActivity::class.java)
            if (roomActivity != null) {
                roomActivity.finishAndRemoveTask()
            }
        }

        val intent = Intent(context, LivePushRoomActivity::class.java)
        params.pushRoom = true
        intent.putExtra(AppUtils.stripNoiseChars("roo\$m_d%ata"), params)
        // A non-activity context always gets the extra flag. Unlike startGame, no top
        // activity is looked up.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Only CLEAR_TOP is added here; startGame also adds SINGLE_TOP.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val userInfo: UserInfo? = AccountRepository.currentUserInfo
        if (userInfo != null) {
            // The user's own info becomes the anchor, with followed fixed to true and status 0.
            // The eighth argument, which startGame fills with avatarUrlLow, is null here.
            params.anchorInfo = RoomAnchorInfo(userInfo.uid, userInfo.nickName, userInfo.avatarUrl, true, 0, userInfo.levelV2, userInfo.userType, null, userInfo.avatarFrame)
        }

        context.startActivity(intent)
    }

    /**
     * Resets the counter that getPlayerCount reads; both use RtcManager.retryCount.
     */
    override fun cancelGame() {
        RtcManager.retryCount = 0
    }

    /**
     * This counter is separate from CallUiHelper.retryCount, which the entry checks use.
     */
    override fun getPlayerCount(): Int {
        return RtcManager.retryCount
    }

    /**
     * Fills stats from the first source found: LivePushRoomActivity, then LiveRoomActivity, then
     * PrivateRoomActivity, then the float window. Fields that are not set keep
     * LiveStatParamModel's defaults, so with nothing open the blank model is returned.
     */
    override fun getLiveStats(): LiveStatParamModel {
        val liveStatParamModel = LiveStatParamModel()
        val pushActivity = ActivityStack.findActivityByClass(LivePushRoomActivity::class.java)
        // A found activity ends the search even if its roomParams is null or the cast fails.
        if (pushActivity != null) {
            val activity = pushActivity as? LivePushRoomActivity
            if (activity != null) {
                val params = activity.roomParams
                if (params != null) {
                    liveStatParamModel.roomType = params.roomType
                    liveStatParamModel.liveId = params.liveId ?: AppUtils.stripNoiseChars("")
                    // The push room reports previewModeType, while the viewer room below reports
                    // modeType.
                    liveStatParamModel.modeType = params.previewModeType
                }
            }
            return liveStatParamModel
        }
        val roomActivity = ActivityStack.findActivityByClass(LiveRoomActivity::class.java)
        if (roomActivity != null) {
            val activity = roomActivity as? LiveRoomActivity
            if (activity != null) {
                val params = activity.roomParams
                if (params != null) {
                    liveStatParamModel.roomType = params.roomType
                    liveStatParamModel.liveId = params.liveId ?: AppUtils.stripNoiseChars("")
                    liveStatParamModel.modeType = params.modeType
                }
            }
            return liveStatParamModel
        }
        // The private room reports no mode, and its liveId comes from liveChannelInfo, not
        // params.liveId.
        val privateActivity = ActivityStack.findActivityByClass(PrivateRoomActivity::class.java)
        if (privateActivity != null) {
            val activity = privateActivity as? PrivateRoomActivity
            if (activity != null) {
                val roomParams = activity.roomParams
                if (roomParams != null) {
                    liveStatParamModel.roomType = roomParams.roomType
                    val info = roomParams.liveChannelInfo
                    liveStatParamModel.liveId = info?.liveId ?: AppUtils.stripNoiseChars("")
                }
            }
            return liveStatParamModel
        }
        if (FloatWindowManager.isFloatShowing()) {
            val info = FloatWindowManager.currentRoom?.roomInfo
            // Missing room info in the float window gives roomType -1.
            liveStatParamModel.roomType = info?.roomType ?: -1
            liveStatParamModel.liveId = info?.liveId ?: AppUtils.stripNoiseChars("")
        }
        return liveStatParamModel
    }
}
