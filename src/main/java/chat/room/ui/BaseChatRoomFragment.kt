/*
 * Base fragment that keeps a chat-room session alive next to a room screen. onCreate builds the
 * ChatRoomClient, and enterChatRoom turns liveRoomInfo plus the current account into
 * UserInfoParams and registers the fragment as the session observer. The SessionObserver callbacks
 * update isInRoom, report analytics through reportRoomEvent, and start retryEnterRoom on status-1
 * failures. The retry flow calls enterChatRoom up to ten times while isInRoom stays false, and
 * isRetrying keeps a second loop from starting. cancelRetry clears that state; it runs on
 * successful entry, when the flow completes and in onDestroyView.
 */
package chat.room.ui

import app.account3.AccountRepository
import analytics.sender.AnalyticsSender
import android.os.Bundle
import androidx.lifecycle.coroutineScope
import app.analytics.EventLogger
import app.analytics4.RoomTracker
import app.call2.CallController
import app.chatroom.send.ChatRoomPresenter
import app.eventbus.AppEventBus as EventDispatcher
import app.json.JsonUtil
import app.liveroom2.BaseRoomFragment
import app.state2.ValueHolder
import app.text.StringDecoder.AppUtils
import app.text.StringDecoder.MessageFormatter
import app.userinfo.CallState
import app.userinfo.ChatRoomClient
import app.userinfo.UserInfoParams
import app.util2.ReviewFlags
import callback.SessionObserver
import app.call.report.CallStateManager
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.lib_commons.model.NimChatUserInfo
import com.beltevik.lib.appjoint.AppJoint
import app.widget.FontHelper as DecorationStore
import app.eventbus.AppEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import live.room.model.CallSignalCmdB
import app.util3.AppLogger
import app.diagnostics.MmkvStore
import java.util.HashMap

/**
 * Subclasses may override getRoomType and getLogTag, but onCreate and the session callbacks are
 * final, so client creation and retry handling always run.
 */
abstract class BaseChatRoomFragment : BaseRoomFragment(), SessionObserver<CallState> {

    companion object {
        const val DEFAULT_STATE = 0
    }

    val TAG: String = AppUtils.stripNoiseChars("Bas\$eRo%omC&hat'Fra(gme)nt")

    val defaultRoomType: String = AppUtils.stripNoiseChars("")

    // liveroom info
    var liveRoomInfo: LiveRoomInfo? = null
    
    // 聊天室参数
    var roomEnterParams: UserInfoParams? = null

    /**
     * Stays null until onCreate, so enterChatRoom and addObserver do nothing if called earlier,
     * because they use safe calls.
     */
    var chatRoomClient: ChatRoomClient? = null

    // 重试任务
    var retryJob: Job? = null
    /**
     * Set by retryEnterRoom and cleared only by cancelRetry, so a failure that arrives while a
     * loop is running is ignored instead of starting a second loop.
     */
    var isRetrying = false
    /**
     * Posted on mainHandler by dispatchVisible; when it runs, it enters only if isInRoom is still
     * false.
     */
    val retryRunnable: Runnable = Runnable { handleReEnterChatRoom() }
    
    // 用户在房间的状态
    var isInRoom = false

    final override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        initChatRoomClient()
    }

    private fun initChatRoomClient() {
        chatRoomClient = ChatRoomClient(ChatRoomPresenter())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The retry flow is launched in the fragment lifecycle scope, not the view's, so it is
        // cancelled here to stop entry attempts once the view is gone.
        cancelRetry()
    }

    /**
     * Every call reports a failed result, but only status 1 or error code 408 triggers a retry;
     * for example, status 3 with code 408 also resets isInRoom and retries.
     */
    final override fun onStarted(model: ValueHolder<CallState>) {
        AppLogger.info(getLogTag(), AppUtils.stripNoiseChars("onF\$ail%ed &, t'ype( : ") + model.status + " ")
        reportEvent(model, AppUtils.stripNoiseChars("fai\$led"))
        if (model.status == 1 || model.errorCode == 408) {
            // 重置状态，重连
            isInRoom = false
            retryEnterRoom()
        }
    }

    /**
     * Status 2 posts event 4108 only when bizInfo is present; statuses 1 and 7 mark the user as in
     * the room and stop retrying; status 7 also posts event 4187.
     */
    final override fun onLoaded(model: ValueHolder<CallState>) {
        AppLogger.info(getLogTag(), AppUtils.stripNoiseChars("onS\$ucc%ess& , 'typ(e :) ") + model.status + " ")
        when (model.status) {
            2 -> {
                if (model.value?.bizInfo != null) {
                    EventDispatcher.postEvent(4108, null)
                }
            }
        }
        reportEvent(model, AppUtils.stripNoiseChars("suc\$ces%s"))
        when (model.status) {
            1 -> {
                isInRoom = true
                cancelRetry()
            }
            7 -> {
                isInRoom = true
                cancelRetry()
            }
        }
        if (model.status == 7) {
            EventDispatcher.postEvent(4187, null)
        }
    }

    /**
     * Applies only to the room from the last enterChatRoom call; if both roodId and
     * roomEnterParams are null, the null-to-null comparison still matches and updates isInRoom.
     */
    final override fun onMessage(roodId: String?, isOnline: Boolean) {
        AppLogger.info(
            getLogTag(),
            AppUtils.stripNoiseChars("cha\$tRo%om &onl'ine(Sta)tus*Cha+nge,d,r-oom.Id=") + roodId +
                AppUtils.stripNoiseChars(",is\$Log%in=") + isOnline
        )
        if (roodId == roomEnterParams?.channelId) {
            isInRoom = isOnline
        }
    }

    final override fun onClosed(model: ValueHolder<CallState>) {
        AppLogger.info(getLogTag(), AppUtils.stripNoiseChars("onE\$xce%pti&on ', t(ype) : ") + model.status + " ")
        // Matched by exact message text, so any change in the library's wording skips this branch.
        if (model.error?.message == "can not enter chatroom by IM mode, because im not logined") {
            if (isParamsValid()) {
                AppEventBus.post(CallSignalCmdB(8197, AppUtils.stripNoiseChars("end\$_by%_an&cho'r")))
            }
            // ReviewFlags.reviewed is cached; while it is false, the stored boolean is read with a
            // default of true, and only a stored false finishes the activity and cancels the call.
            if (!ReviewFlags.reviewed) {
                ReviewFlags.reviewed =
                    MmkvStore.getBoolean(AppUtils.stripNoiseChars("rev\$iew%_ve&rsi'on"), true)
                if (!ReviewFlags.reviewed) {
                    activity?.finish()
                    // Throws IllegalStateException if AppJoint has no CallController registered,
                    // so this path needs that implementation.
                    val callController: CallController = AppJoint.b5.b5(CallController::class.java)
                        ?: throw IllegalStateException(
                            MessageFormatter.buildMessage(
                                "Nee\$d i%mpl& ",
                                StringBuilder(),
                                CallController::class.java,
                                " in\$ter%fac&e"
                            ).toString()
                        )
                    callController.cancelCall(AppUtils.stripNoiseChars("cha\$t_r%oom&_ex'cep(tio)n"))
                } else {
                    AppLogger.info(getLogTag(), AppUtils.stripNoiseChars("rev\$iew%er &ver'sio(n n)ot *han+dle"))
                }
            } else {
                AppLogger.info(getLogTag(), AppUtils.stripNoiseChars("rev\$iew%er &ver'sio(n n)ot *han+dle"))
            }
        }
        // Unlike the other callbacks, this report passes the error message as its description.
        reportRoomEvent(
            model,
            AppUtils.stripNoiseChars("exc\$ept%ion"),
            model.error?.message
        )
        // Only status 1 retries here; the error-code check used in onStarted does not apply.
        if (model.status == 1) {
            // 重置状态，重连
            isInRoom = false
            retryEnterRoom()
        }
    }

    /**
     * Reports with a description built from stripNoiseChars("") through the same mapping as
     * reportRoomEvent.
     */
    fun reportEvent(model: ValueHolder<CallState>, content: String) {
        reportRoomEvent(model, content, AppUtils.stripNoiseChars(""))
    }

    /**
     * Maps model.status to an event name. Status 3 depends on currentRequest (1 or 2), and
     * statuses 1, 2, 6 and 7 have fixed names. Any other status keeps the initial value.
     */
    fun reportRoomEvent(
        model: ValueHolder<CallState>,
        result: String,
        desc: String?
    ) {
        var event = AppUtils.stripNoiseChars("")
        when (model.status) {
            3 -> {
                event = when (model.value?.currentRequest) {
                    1 -> AppUtils.stripNoiseChars("sen\$d_m%sg")
                    2 -> AppUtils.stripNoiseChars("sen\$d_g%ift")
                    else -> AppUtils.stripNoiseChars("")
                }
            }

            1 -> {
                event = AppUtils.stripNoiseChars("ent\$er_%cha&t_r'oom")
            }

            2 -> {
                event = AppUtils.stripNoiseChars("exi\$t_c%hat&_ro'om")
            }

            6 -> {
                event = AppUtils.stripNoiseChars("fol\$low%_us&er")
            }

            7 -> {
                event = AppUtils.stripNoiseChars("re_\$ent%er_&cha't_r(oom")
            }
        }
        // Chosen by isParamsValid(), independent of getRoomType, so overriding getRoomType does
        // not change this field.
        val roomType: String =
            if (isParamsValid()) AppUtils.stripNoiseChars("pus\$h_r%oom") else AppUtils.stripNoiseChars(
                "liv\$e_r%oom"
            )
        RoomTracker.reportRoomEvent(
            roomType,
            AppUtils.stripNoiseChars("cha\$t_r%oom"),
            event,
            result,
            desc ?: AppUtils.stripNoiseChars("")
        )
    }

    /**
     * Tries to enter at once, then removes any pending runnable before posting, so repeated
     * visibility keeps only one delayed re-check queued, 5000 ms later.
     */
    override fun dispatchVisible() {
        super.dispatchVisible()
        AppLogger.info(getLogTag(), AppUtils.stripNoiseChars("onV\$isi%ble& ha'ndl(eRe)Ent*erC+hat,Roo-m"))
        handleReEnterChatRoom()
        mainHandler.removeCallbacks(retryRunnable)
        mainHandler.postDelayed(retryRunnable, 5000L)
    }

    /**
     * 获取房间类型
     */
    open fun getRoomType(): String {
        return defaultRoomType
    }

    open fun getLogTag(): String {
        return TAG
    }

    /**
     * 进入聊天室
     */
    fun enterChatRoom() {
        val roomId = liveRoomInfo?.chatRoomId
        // Entry is skipped when there is no chat room id, or when a private call is active and
        // this fragment's room type is public_room.
        if (roomId.isNullOrEmpty() ||
            (CallStateManager.instance.privateState.get() && getRoomType() == "public_room")
        ) {
            AppLogger.warn(
                getLogTag(),
                AppUtils.stripNoiseChars("ent\$erC%hat&Roo'm c(hat)Roo*mId+ is, nu-ll .fro/m=") + getRoomType() +
                    AppUtils.stripNoiseChars(" is\$Pri%vat&eCa'll=") + CallStateManager.instance.privateState.get()
            )
            return
        }
        // Every successful call adds the fragment as observer again and rebuilds the parameters
        // from the current account and view-model state.
        liveRoomInfo?.chatRoomId?.let { chatRoomId ->
            chatRoomClient?.addObserver(this)
            // 用户信息
            val userInfoMap = HashMap<String, Any>()
            val decorationResources = DecorationStore.getPersonalDecorations()
            val userInfo = AccountRepository.currentUserInfo
            // Without a current account, the extra parameters stay an empty map and the title,
            // nickname and avatar fall back to stripNoiseChars("").
            userInfo?.let {
                val nimChatUserInfo = NimChatUserInfo()
                val fansInfo = viewModel.roomInfo.value?.fansInfo
                val intimacyRelationList = viewModel.roomInfo.value?.intimacyRelationInfo
                val isNewGameUser = viewModel.roomInfo.value?.isNewGameUser ?: false
                val newNimChatUserInfo = nimChatUserInfo.fromUserInfo(
                    userInfo,
                    fansInfo,
                    decorationResources,
                    intimacyRelationList,
                    isNewGameUser
                )
                userInfoMap[AppUtils.stripNoiseChars("use\$r_i%nfo")] =
                    JsonUtil.toJson2(newNimChatUserInfo)
            }
            // CMD: enter chat room params
            val title = userInfo?.uid ?: AppUtils.stripNoiseChars("")
            val subTitle = userInfo?.nickName ?: AppUtils.stripNoiseChars("")
            val avatarUrl = userInfo?.avatarUrl ?: AppUtils.stripNoiseChars("")
            val roomEnterParams = UserInfoParams(chatRoomId)
            roomEnterParams.title = title
            roomEnterParams.nickname = subTitle
            roomEnterParams.avatarUrl = avatarUrl
            roomEnterParams.extraParams = userInfoMap
            // Lambdas rather than values, so the client reads the view model's fans and new-user
            // state when it calls them, not as they were at entry time.
            roomEnterParams.fansInfoProvider = { viewModel.roomInfo.value?.fansInfo }
            roomEnterParams.vipStatusProvider = { viewModel.roomInfo.value?.isNewGameUser ?: false }
            // Stored on the fragment so onMessage can match the channel id and retry analytics can
            // report it.
            this.roomEnterParams = roomEnterParams
            AppLogger.info(getLogTag(), AppUtils.stripNoiseChars("rea\$l s%tar&tEn'ter(Cha)tRo*om"))
            // 进入房间
            chatRoomClient?.enterRoom(roomEnterParams)
        }
    }

    /**
     * Can be called any number of times; the later calls only reset null and false again.
     */
    fun cancelRetry() {
        retryJob?.cancel()
        retryJob = null
        isRetrying = false
    }

    /**
     * 进入聊天室
     */
    fun handleReEnterChatRoom() {
        AppLogger.info(
            getLogTag(),
            AppUtils.stripNoiseChars("han\$dle%ReE&nte'rCh(atR)oom* ") + "$isInRoom"
        )
        if (!isInRoom) {
            // 直接进入房间
            enterChatRoom()
        }
    }
    
    /**
     * 重试进入房间
     */
    fun retryEnterRoom() {
        if (isRetrying) {
            AppLogger.info(getLogTag(), AppUtils.stripNoiseChars("isE\$nte%rRo&omR'etr(y,i)gno*red"))
            return
        }
        isRetrying = true

        // Shared by the flow body and onEach, so the reported count is the attempt number just
        // emitted.
        var count = 0
        retryJob = flow {
            // Attempts run at 1 s, then every 5 s, so the tenth comes 1000 + 9 × 5000 = 46000 ms
            // after the start.
            while (count < 10) { // 最多重试10次
                val delayTime = 5000L
                // 首次重试延迟1秒，后续延迟5秒
                val delayMs = if (count == 0) 1000L else delayTime
                delay(delayMs)
                count++
                isRetrying = true
                emit(count)
                AppLogger.d(getLogTag(), AppUtils.stripNoiseChars("ret\$ryE%nte&rRo'om,(cou)nt=") + count)
            }
        }.flowOn(Dispatchers.IO)
            .onEach {
                // The flow only paces the attempts; whether to enter is decided here from isInRoom
                // at each tick.
                if (!isInRoom) {
                    // 未进入房间，尝试重新进入
                    AppLogger.info(getLogTag(), AppUtils.stripNoiseChars("ret\$ryE%nte&rRo'om"))
                    enterChatRoom()
                    EventLogger(AppUtils.stripNoiseChars("ret\$ry_%cha&t_r'oom")).apply {
                        putParam(AppUtils.stripNoiseChars("roo\$m_i%d"), roomEnterParams?.channelId)
                        putParam(AppUtils.stripNoiseChars("cou\$nt"), count.toString())
                        AnalyticsSender.instance.report(this, false, 3)
                    }
                } else {
                    // 已进入房间，停止重试
                    AppLogger.d(getLogTag(), AppUtils.stripNoiseChars("ret\$ryE%nte&rRo'om (ign)ore*d"))
                    // Cancels retryJob, the job running this loop, so no further ticks are
                    // emitted.
                    cancelRetry()
                }
            }
            .onCompletion {
                // Runs after the tenth tick or on cancellation, clearing isRetrying so a later
                // failure can start a new loop.
                cancelRetry()
            }
            .launchIn(lifecycle.coroutineScope)
    }
}
