/*
 * Drives the seat area of a video-party live room from room info, an observed MelraRa status
 * stream and EventBus events delivered on the main thread. Two view models are taken from the
 * activity when the view is ready. The mic-list, emoji, volume, video on/off and income handlers
 * return early unless the room's mode is video, and they update micRegionGroup. Countdown data and
 * result dialogs go to countdownView and dialog. onRoomInfo resets lastMicUpdateAt and
 * awaitingFirstMicUpdate, which govern which mic lists are applied and when statistics are
 * reported. Values kept in MmkvStore limit how often the paid-mic notice and the time tip appear.
 */
package live.room.ui2

import account.Session
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.handlers.BundleHelper
import chat.beltevik.videocall.R
import app.melrara.MelraRaInfo
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.MelraRaCountdownView
import chat.beltevik.videocall.widget.RoomVideoPartyMicRegionViewGroup
import com.beltevik.lib.images.LayoutInflaters as Inflaters
import com.beltevik.lib.wire.publish.NetException
import app.util3.TimerFlowKt as CountdownTimers
import app.util3.DialogUtils
import common.Logger
import app.chat.floatwindow.DialogManager
import app.ui2.LtrDialog as AppDialog
import app.util.ErrorHelpers
import app.eventbus.BindEventBus
import org.greenrobot.eventbus.Subscribe as EventMethod
import app.imageload.ImageLoader
import io.agora.rtc2.IRtcEngineEventHandler
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.ui.listeners.CleanupOnDismissListener
import app.live.api.LiveApiService
import app.live2.BaseLiveController
import app.liveroom.BackgroundRoomState
import app.liveroom.QuataTixController as LiveMicController
import liveroom.PopupScheduleFlow
import app.live.model2.MicIncomeUpdate
import app.live.model2.MicUpdate
import app.live.model2.EmojiItem as MicUpdateInfo
import app.analytics4.MicPositionManager
import app.call.report.CallStateGuard as MicStateNotifier
import app.network.ServiceCache
import app.dialog5.TitleContentDialogFragment
import org.greenrobot.eventbus.ThreadMode
import app.util5.LambdaWrapper as PartyRoomEvent
import app.util5.ContinuationWrapper as PartyVideoEvent
import app.util5.LambdaWrapper as MelraRaEvent
import app.melrara.MelraRaAction as AuditScene
import app.mapping.UserMappers.userMapper as MelraRaStatusBus
import app.melrara.MelraRaStatus
import melrara.MelraRaStatusChange
import app.animation.AppUtil as MelraRaDialogs
import app.popup.PopupType
import app.paging2.Failure
import app.paging2.Success
import app.evromex.CodedStatus as LiveRoomEvent
import app.evromex.CodedPayload as RoomMicEvent
import app.feature.PopupSchedule
import app.events2.AppServices
import account.Session.findMyMicInfo
import account.Session.isSelf
import speaking.SpeakingMonitor
import strings.StringDecoder
import app.core.ThreadUtils.mainHandler as MainThread
import requests.RequestTracker
import app.misc.ViewUtils
import scope.LifecycleScopes
import app.diagnostics.MmkvStore
import views.ViewVisibility

@BindEventBus
class VideoPartyController(view: View, owner: LifecycleOwner, val speakingMonitor: SpeakingMonitor) : BaseLiveController(view, owner, true) {
    /**
     * The result dialog currently tracked. A new result dismisses the old one before this field is
     * replaced.
     */
    var dialog: AppDialog? = null
    /**
     * Shared through the activity's ViewModelStore. Its viewModelScope runs the big-emoji send
     * request.
     */
    var roomViewModel: BackgroundRoomState? = null
    /**
     * Shared through the activity's ViewModelStore. It runs the popup schedule request, receives
     * the filtered mic user list and reports mic statistics.
     */
    var melraRaViewModel: LiveMicController? = null
    /**
     * Every use below goes through a null-checked call, so seat updates are skipped while this is
     * null.
     */
    var micRegionGroup: RoomVideoPartyMicRegionViewGroup? = null
    var countdownView: MelraRaCountdownView? = null
    /**
     * Holds the job started alongside the result dialog, tied to the owner's lifecycle scope.
     */
    var timerJob: Job? = null
    /**
     * Timestamp of the newest applied mic list; a timestamped list at or below this value is
     * dropped.
     */
    var lastMicUpdateAt = 0L
    /**
     * Stays true until a timestamped mic list arrives while the user has joined and sits on a
     * seat; reportMicStatistics then runs once for the current room info.
     */
    var awaitingFirstMicUpdate = true

    override fun bindView(view: View) {}

    /**
     * Both view models are fetched from the activity's store rather than the controller's own, so
     * every caller using the same activity gets the same instances.
     */
    override fun onViewReady() {
        val this_ = this.activity
        melraRaViewModel = ViewModelProvider(this_.viewModelStore, this_.defaultViewModelProviderFactory, this_.defaultViewModelCreationExtras)[LiveMicController::class]
        val this_1 = this.activity
        roomViewModel = ViewModelProvider(this_1.viewModelStore, this_1.defaultViewModelProviderFactory, this_1.defaultViewModelCreationExtras)[BackgroundRoomState::class]
    }

    override fun observeRoomState() {
        super.observeRoomState()
        // The subscription lives in the owner's lifecycle scope. The Boolean second argument is
        // not used.
        MelraRaStatusBus.observe(LifecycleScopes.getLifecycleScope(owner)) { msg: MelraRaStatusChange, _: Boolean ->
            Logger.d(
                StringDecoder.decode("Roo\$mVi%deo&Par'tyM(icR)egi*onC+ont,rol-ler"),
                StringDecoder.decode("pic\$kMe%Sta&tus'Cha(nge) ms*g=") + msg
            )
            val melraRaInfo = msg.melraRaInfo
            if (melraRaInfo != null) {
                // PROCESSING feeds the countdown. RESULT and END can open the result dialog, and
                // only END also ends and hides the countdown. Every other status is ignored.
                when (melraRaInfo.status) {
                    MelraRaStatus.PICK_ME_STATUS_PROCESSING -> {
                        val melraRaTimeInfo = melraRaInfo.timeInfo
                        if (melraRaTimeInfo != null) {
                            val countdownView = this.countdownView
                            if (countdownView != null) {
                                val remaining = melraRaTimeInfo.countdown_sec.toInt()
                                // Integer division truncates, e.g. total_duration_sec 330 gives 5
                                // minutes; the remaining seconds pass through unchanged.
                                val minutes = (melraRaTimeInfo.total_duration_sec / 60).toInt()
                                val isOwner = viewModel.isOwner.value == true
                                // A missing room type is sent as 0.
                                val count = viewModel.roomType.value ?: 0
                                val roomId = viewModel.roomId()
                                countdownView.setCountdownData(remaining, minutes, count, roomId, viewModel.modeType().toString(), isOwner)
                            }
                        }
                    }
                    MelraRaStatus.PICK_ME_STATUS_RESULT,
                    MelraRaStatus.PICK_ME_STATUS_END -> {
                        val info = melraRaInfo.result
                        // The dialog is built only when at least one top user exists; the block
                        // for a missing side is hidden below.
                        if (info != null && (info.topSendUser != null || info.topReceiveUser != null)) {
                            // Closing the previous dialog first keeps at most one result dialog
                            // referenced by this.dialog.
                            this.dialog?.dismiss()
                            val context = this.context
                            val dismissAction = RequestCanceller(this)
                            val view = Inflaters.from(context).inflate(R.layout.dialog_pick_me_result, null, false)
                            val clSenderUser = view.findViewById<ConstraintLayout>(R.id.clSenderUser)
                            val clReceiverUser = view.findViewById<ConstraintLayout>(R.id.clReceiverUser)
                            val ivReceiverAvatar = view.findViewById<ImageView>(R.id.ivReceiverAvatar)
                            val ivSenderAvatar = view.findViewById<ImageView>(R.id.ivSenderAvatar)
                            val tvReceiverName = view.findViewById<TextView>(R.id.tvReceiverName)
                            val tvSenderName = view.findViewById<TextView>(R.id.tvSenderName)
                            val tvReceiverScore = view.findViewById<TextView>(R.id.tvReceiverScore)
                            val tvSenderScore = view.findViewById<TextView>(R.id.tvSenderScore)
                            val container: View = view.findViewById<ConstraintLayout>(R.id.container)
                            val resultDialog = DialogUtils.createCenterDialog(context, view)
                            resultDialog.setCanceledOnTouchOutside(true)
                            ViewVisibility.setVisible(clSenderUser, info.topSendUser != null)
                            ViewVisibility.setVisible(clReceiverUser, info.topReceiveUser != null)
                            ImageLoader.loadAvatar(context, ivReceiverAvatar, info.topReceiveUser?.avatar_url, placeholder = R.mipmap.avatar_default_round)
                            ImageLoader.loadAvatar(context, ivSenderAvatar, info.topSendUser?.avatar_url, placeholder = R.mipmap.avatar_default_round)
                            tvReceiverName.text = info.topReceiveUser?.nickname
                            tvSenderName.text = info.topSendUser?.nickname
                            // For a missing user, score?.toString() yields the text "null", but
                            // that side's layout is hidden above, so the text is not visible.
                            tvReceiverScore.text = info.topReceiveUser?.score.toString()
                            tvSenderScore.text = info.topSendUser?.score.toString()
                            // The content starts at 60% scale and opacity and grows to full over
                            // 500 ms. The overshoot interpolator briefly pushes it past full size
                            // before it settles.
                            container.scaleX = 0.6f
                            container.scaleY = 0.6f
                            container.alpha = 0.6f
                            container.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(500L).setInterpolator(OvershootInterpolator()).start()
                            // The listener receives the canceller created above and runs it when
                            // the dialog is dismissed.
                            resultDialog.setOnDismissListener(CleanupOnDismissListener(dismissAction, 0))
                            this.dialog = resultDialog
                            DialogManager.show(resultDialog, null)
                            // The job is kept so the dialog's timed handling follows the owner's
                            // lifecycle.
                            this.timerJob = CountdownTimers.countdown(10, LifecycleScopes.getLifecycleScope(this.owner), null, DialogDismissHandler(this), 12)
                        }
                        // The countdown ends on END even if no result dialog was shown because
                        // both top users were missing.
                        if (melraRaInfo.status == MelraRaStatus.PICK_ME_STATUS_END) {
                            this.countdownView?.let { countdownView ->
                                Logger.info(
                                    StringDecoder.decode("Pic\$kMe%Cou&ntd'own(Vie)w"),
                                    StringDecoder.decode("end\$Pic%kMe")
                                )
                                countdownView.endMelraRa()
                                ViewUtils.makeGone(countdownView)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Every code is ignored outside video mode. A payload of the wrong type makes the as? casts
     * yield null, and the handler returns quietly.
     */
    @EventMethod(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: LiveRoomEvent) {
        if (!this.isVideoMode()) {
            return
        }
        val obj = event.data

        when (event.code) {
            4151 -> {
                // The sender's seat is looked up by the event's user id. The seat view is updated
                // with false only when that seat is taken.
                val micUpdateInfo = obj as? MicUpdateInfo ?: return

                var micUserInfo: QuataTixUserInfo? = null
                val roomInfo = viewModel.roomInfo.value
                if (roomInfo != null) {
                    micUserInfo = roomInfo.getMicUserInfo(micUpdateInfo.userId ?: StringDecoder.decode(""), null)
                }

                if (micUserInfo != null && micUserInfo.isTaken()) {
                    micRegionGroup?.updateMicViewState(micUpdateInfo, false)
                }
            }
            // This event only acts when the current user holds a seat in the room info. The send
            // request carries the emoji's id, and nothing is sent if the live id or room view
            // model is missing.
            4150 -> {
                val micUpdateInfo = obj as? MicUpdateInfo ?: return

                var micUserInfo: QuataTixUserInfo? = null
                val roomInfo = viewModel.roomInfo.value
                if (roomInfo != null) {
                    micUserInfo = Session.findMyMicInfo(roomInfo, null)
                }

                if (micUserInfo != null && micUserInfo.isTaken()) {
                    // The update with true runs only after the server accepts the emoji, through
                    // the success reporter below.
                    val onEmojiSent: () -> Unit = { micRegionGroup?.updateMicViewState(micUpdateInfo, true) }

                    this.roomParams?.liveId?.let { roomId ->
                        this.roomViewModel?.let { liveRoomViewModel ->
                            val requestBody = micUpdateInfo.emojiId
                            // The request runs in the room view model's scope, so it is not bound
                            // to this controller. Its callbacks are bound to owner, and
                            // RequestTracker also records the call.
                            oq.bz(ServiceCache.create(LiveApiService::class.java, true, true).sendBigEmoji(roomId, requestBody)).apply {
                                this.start(liveRoomViewModel.viewModelScope, CoroutineStart.DEFAULT)
                                RequestTracker.track(this)

                                this.onSuccess(
                                    this@VideoPartyController.owner,
                                    RoomSuccessReporter(onEmojiSent, micUpdateInfo, this@VideoPartyController)
                                )
                                this.onError(this@VideoPartyController.owner, RoomFailureReporter(micUpdateInfo, this@VideoPartyController))
                            }
                        }
                    }
                }
            }
            // The role is applied only for non-owner sessions while attached. isManager is true
            // only for the exact string "manager".
            4168 -> {
                val role = obj as? String
                if (role != null && this.isAttached()) {
                    if (!viewModel.isOwnerSession()) {
                        countdownView?.let { countdownView ->
                            val isManager = role == "manager"
                            countdownView.isManager = isManager
                            // isManager is always stored, but manageText visibility changes only
                            // while the countdown's status is 0.
                            if (countdownView.status == 0) {
                                ViewVisibility.setVisible(countdownView.manageText, isManager)
                            }
                        }
                    }
                }
            }
            4121 -> {
                // The seat list is cleared with timestamp 0; lastMicUpdateAt is left as it is, so
                // later lists must still be newer than it.
                micRegionGroup?.updateMicList(emptyList(), 0L)
                Logger.d(
                    StringDecoder.decode("Roo\$mVi%deo&Par'tyM(icR)egi*onC+ont,rol-ler"),
                    StringDecoder.decode("EVE\$NT_%ROO&M_I'NFO(_CH)ANG*E m+ic ,res-et")
                )
            }
        }
    }

    /**
     * Returns true only when the room info's modeType equals MODE_VIDEO's value. A missing room
     * info gives a null modeType, which is then compared like any other value.
     */
    fun isVideoMode(): Boolean {
        val roomType = viewModel.roomInfo.value?.modeType
        return (roomType != RoomModeType.MODE_NONE.value) && (roomType != RoomModeType.MODE_CHAT.value) && (roomType == RoomModeType.MODE_VIDEO.value)
    }

    @SuppressLint("SimpleDateFormat")
    fun showMelraRaTimeTip(showMinute: Int) {
        val simpleDateFormat: DateFormat = SimpleDateFormat(StringDecoder.decode("yyy\$y-M%M-d&d"))
        val format = simpleDateFormat.format(Date(MmkvStore.getLong(StringDecoder.decode("sho\$w_p%ick&_me'_ti(ps_)ts_*new"))))
        val format1 = simpleDateFormat.format(Date(System.currentTimeMillis()))
        val isNotToday = (format == format1).not()
        var showTotal = MmkvStore.getInt(StringDecoder.decode("sho\$w_p%ick&_me'_ti(ps_)tot*al_+new"))
        // Example: a stored total of 2 and a different formatted date shows the dialog, stores now
        // and saves 3; after that the tip never shows again.
        if (isNotToday && showTotal < 3) {
            val context = this.context
            DialogManager.show(MelraRaDialogs.createMelraRaDialog(showMinute / 60, context), null)
            val key = StringDecoder.decode("sho\$w_p%ick&_me'_ti(ps_)ts_*new")
            MmkvStore.put(System.currentTimeMillis(), key)
            val totalKey = StringDecoder.decode("sho\$w_p%ick&_me'_ti(ps_)tot*al_+new")
            showTotal = showTotal + 1
            MmkvStore.put(showTotal, totalKey)
        }
    }

    /**
     * Resetting both fields lets the new room's first timestamped mic list pass the ordering check
     * and report statistics again.
     */
    override fun onRoomInfo(roomInfo: LiveRoomInfo) {

        lastMicUpdateAt = 0L
        awaitingFirstMicUpdate = true
        Logger.d(
            StringDecoder.decode("Roo\$mVi%deo&Par'tyM(icR)egi*onC+ont,rol-ler"),
            StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed )pic*kMe+Cou,ntd-own.Vie/w=") + countdownView + StringDecoder.decode(" pi\$ckM%eIn&fo:") + roomInfo.melraRaInfo
        )
        // The countdown is hidden first and fed again below only when MelraRa is processing.
        ViewUtils.makeGone(countdownView)
        var isNeedCheckShowMelraRaDialog = false

        // The paid-mic notice is only checked once its stored next show time (in seconds) has been reached.
        if ((roomInfo.isPayTakeMic())) {
            // Anchors never get the notice. A stored value of 0, the default, passes once the
            // clock is past zero, and a negative stored value blocks the notice.
            if (!(Session.isAnchor())) {
                val nextShowAt = MmkvStore.getLong(StringDecoder.decode("key\$_vi%deo&_pa'rty(_pa)y_n*oti+ce_,nex-t_t.ime/_") + Session.getUid(), 0L)
                // Example: stored 1000, now 999 seconds gives false; at 1000 seconds it gives
                // true.
                isNeedCheckShowMelraRaDialog = (nextShowAt >= 0L) && (System.currentTimeMillis() / 1000 >= nextShowAt)
            }
        }

        if (isNeedCheckShowMelraRaDialog) {
            this.melraRaViewModel?.let { melraRaViewModel ->
                val popupType = PopupType.POPUP_TYPE_VIDEO_CHAT_ROOM_PAY_TAKE_MIC_NOTICE
                val request = oq.bz(flow(PopupScheduleFlow(popupType, null)))
                request.start(melraRaViewModel.viewModelScope, CoroutineStart.DEFAULT)
                // The callback is bound to owner, so it only runs while that lifecycle allows it.
                request.onSuccess(this.owner) { popupSchedule: PopupSchedule? ->
                    popupSchedule?.let {
                        it.popup_data?.let { popupContent ->
                            val supportFragmentManager = this.activity.supportFragmentManager
                            val title = popupContent.title
                            val content = popupContent.content
                            val tag = StringDecoder.decode("Roo\$mPa%rty&Vid'eoN(oti)ceD*ial+og")
                            // The tag lookup keeps a second notice from stacking on one already
                            // shown.
                            if (supportFragmentManager.findFragmentByTag(tag) == null) {
                                val noticeDialog = TitleContentDialogFragment()
                                val bundle = Bundle()
                                BundleHelper.putStrings("tit\$le", bundle, title, "con\$ten%t", content)
                                noticeDialog.arguments = bundle
                                noticeDialog.show(supportFragmentManager, tag)
                            }
                        }
                        val key = StringDecoder.decode("key\$_vi%deo&_pa'rty(_pa)y_n*oti+ce_,nex-t_t.ime/_") + Session.getUid()
                        // The next show time (the schedule's interval from now, in seconds) is
                        // stored whenever a schedule came back, even one without content.
                        MmkvStore.put(it.interval + System.currentTimeMillis() / 1000, key)
                    }

                    // With no schedule or no content, the time tip is the fallback, but only while
                    // MelraRa is processing. If the request fails, neither the notice nor the tip
                    // appears.
                    if (popupSchedule == null || popupSchedule.popup_data == null) {
                        val melraRaDetail = roomInfo.melraRaInfo
                        if (melraRaDetail != null && melraRaDetail.status == MelraRaStatus.PICK_ME_STATUS_PROCESSING.value) {
                            melraRaDetail.timeInfo?.let { melraRaTimeInfo ->
                                this.showMelraRaTimeTip(melraRaTimeInfo.totalDurationSec)
                            }
                        }
                    }
                }
            }
        }
        // Processing state feeds the countdown, e.g. totalDurationSec 330 gives 5 minutes.
        roomInfo.melraRaInfo?.let { py ->
            val melraRaTimeInfo = py.timeInfo
            if ((melraRaTimeInfo != null) && py.status == MelraRaStatus.PICK_ME_STATUS_PROCESSING.value) {
                countdownView?.let { countdownView ->
                    val remaining = melraRaTimeInfo.countdownSec
                    val minutes = melraRaTimeInfo.totalDurationSec / 60
                    val isOwner = viewModel.isOwner.value == true
                    val count = viewModel.roomType.value ?: 0
                    val roomId = viewModel.roomId()
                    countdownView.setCountdownData(remaining, minutes, count, roomId, viewModel.modeType().toString(), isOwner)
                }
                // When the notice path ran, it owns the tip fallback, so the tip is not also shown
                // directly here.
                if (!isNeedCheckShowMelraRaDialog) {
                    this.showMelraRaTimeTip(melraRaTimeInfo.totalDurationSec)
                }
            }
        }

    }

    /**
     * Codes 77835 and 77836 are handled, and only in video mode.
     */
    @EventMethod(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: PartyRoomEvent) {
        if (!(this.isVideoMode())) {
            return
        }
        val n = event.data

        when (event.code) {
            77835 -> {
                // A non-MicUpdate payload ends handling with no change.
                val avc = (n as? MicUpdate) ?: return

                Logger.d(
                    StringDecoder.decode("Roo\$mVi%deo&Par'tyM(icR)egi*onC+ont,rol-ler"),
                    StringDecoder.decode("cur\$Mic%Upd&ate'At=") + this.lastMicUpdateAt + StringDecoder.decode(",li\$veM%icN&imM'sg (mic)Upd*ate+At=") + avc.micUpdateAt + StringDecoder.decode(" ch\$ang%eEv&ent'=") + avc.changeEvent
                )

                // Updates that are not newer than the last applied one are ignored, unless they carry no timestamp (-1).
                if (avc.micUpdateAt != -1L) {
                    if (avc.micUpdateAt <= this.lastMicUpdateAt) {
                        return
                    }
                    // A timestamped update is also dropped while roomParams has no room type.
                    // Example: last 500 and incoming 500 is dropped, while 501 is applied.
                    if (this.roomParams?.roomType == null) {
                        return
                    }
                }

                val micList = avc.micList
                // Seats are limited to ids 1 through 6, so ids [1, 3, 7] are reduced to [1, 3]
                // before anything else sees the list.
                if (micList != null && micList.any { siu -> siu.micId !in 1..6 }) {
                    Logger.info(
                        StringDecoder.decode("Roo\$mVi%deo&Par'tyM(icR)egi*onC+ont,rol-ler"),
                        StringDecoder.decode("vid\$eo %par&ty 'mic( id) no*t m+atc,h")
                    )
                    avc.micList = (micList.filter { lti -> lti.micId in 1..6 })
                }

                Logger.d(
                    StringDecoder.decode("Roo\$mVi%deo&Par'tyM(icR)egi*onC+ont,rol-ler"),
                    StringDecoder.decode("ref\$res%h m&ic")
                )
                // The same filtered list goes, in order, to the view model, the seat views, the
                // cached room info, the notifier and finally MicPositionManager.
                this.melraRaViewModel?.updateMicUserInfos(avc.micList)

                micRegionGroup?.updateMicList(avc.micList ?: emptyList(), avc.micUpdateAt)

                val roomInfo = viewModel.roomInfo.value
                if (roomInfo != null) {
                    roomInfo.micList = avc.micList
                }
                MicStateNotifier.markMicUpdate(MicStateNotifier)

                // A -1 timestamp never exceeds lastMicUpdateAt, which starts at 0 and only moves
                // up, so untimestamped lists apply without moving it.
                if (avc.micUpdateAt > this.lastMicUpdateAt) {
                    if (this.roomParams?.roomType != null) {
                        lastMicUpdateAt = avc.micUpdateAt
                    }
                }

                MicPositionManager.updateMicList(avc.micList ?: emptyList())

                // If the user is not yet joined and seated, the flag stays set and a later
                // timestamped list retries the report.
                if (avc.micUpdateAt > 0L) {
                    if (awaitingFirstMicUpdate) {

                        if (viewModel.hasJoined() && viewModel.isOnSeat()) {
                            awaitingFirstMicUpdate = false
                            melraRaViewModel?.reportMicStatistics()
                        }

                    }
                }
            }
            77836 -> {
                // A missing payload leaves infoArray null, and each seat then gets
                // updateVolume(null).
                val infoArray = n as? Array<IRtcEngineEventHandler.AudioVolumeInfo>

                micRegionGroup?.let { group ->
                    for (micView in group.micViewMap.values) {
                        // A seat matches a report by uid string. A report with uid 0 matches the
                        // seat holding the session's own user.
                        val volumeInfo = infoArray?.firstOrNull { info ->
                            micView.currentInfo?.uid == info.uid.toString() ||
                                (info.uid == 0 && Session.isSelf(micView.currentInfo?.uid))
                        }
                        micView.updateVolume(volumeInfo)
                    }
                }

                micRegionGroup?.let { micRegionGroup ->
                    micRegionGroup.currentData.let { currentData ->
                        speakingMonitor.onAudioVolume(infoArray, currentData)
                    }
                }
            }
        }
    }

    @EventMethod(threadMode = ThreadMode.MAIN)
    fun onPartyVideoEvent(event: PartyVideoEvent) {
        // Only code 94209 in video mode is handled. The payload must be a Pair of an Int uid and a
        // Boolean close flag.
        if (!(this.isVideoMode())) {
            return
        }
        if ((event.code != 94209)) {
            return
        }

        val obj = event.data

        val pair = if (obj is Pair<*, *>) obj else return
        val uid = pair.first as Int

        val isClose = pair.second as Boolean

        micRegionGroup?.let { group ->
            for (entry in group.micViewMap.entries) {
                val currentInfo = entry.value.currentInfo
                if (currentInfo == null || currentInfo.uid != uid.toString()) {
                    continue
                }
                // The status string is chosen from the close flag and stored on the seat's info
                // before the video view refreshes.
                val status = StringDecoder.decode(if (isClose) "off" else "on")
                val changed = (currentInfo.videoStatus != status)
                currentInfo.videoStatus = status
                val micView = entry.value
                micView.updateVideo(currentInfo, true)
                // The avatar and last volume are redrawn only when the video status actually
                // changed.
                if (changed) {
                    micView.setMicAvatar(currentInfo)
                    micView.updateVolume(micView.currentVolumeInfo)
                }
                return
            }
        }
    }

    @EventMethod(threadMode = ThreadMode.MAIN)
    fun onMelraRaEvent(event: MelraRaEvent) {
        when (event.code) {
            // A MelraRa info with time data pushes fresh countdown values, using the same
            // truncation as above.
            77825 -> {
                val melraRaInfo = event.data as? MelraRaInfo
                melraRaInfo?.let { info ->
                    info.timeInfo?.let { melraRaTimeInfo ->
                        countdownView?.let { countdownView ->
                            val remaining = melraRaTimeInfo.countdown_sec.toInt()
                            val minutes = (melraRaTimeInfo.total_duration_sec / 60).toInt()
                            val isOwner = viewModel.isOwner.value == true
                            val count = viewModel.roomType.value ?: 0
                            val roomId = viewModel.roomId()
                            countdownView.setCountdownData(remaining, minutes, count, roomId, viewModel.modeType().toString(), isOwner)
                        }

                    }
                }
            }
            4099 -> {
                // The restart call runs on the IO dispatcher. Countdown changes are posted to the
                // main thread because views must be touched there.
                LifecycleScopes.getLifecycleScope(this.owner).launch(Dispatchers.IO) {
                    val roomId = this@VideoPartyController.viewModel.roomId()
                    val melraRaInfoResult = AppServices.getInstance().getAuth()
                        .startMelraRa(roomId, AuditScene.PICK_ME_ACTION_RESTART)

                    if (melraRaInfoResult is Success<*>) {
                        val melraRaInfo = melraRaInfoResult.value as MelraRaInfo?
                        MainThread.post {
                            if (melraRaInfo != null) {
                                val melraRaTimeInfo = melraRaInfo.timeInfo
                                if (melraRaTimeInfo != null) {
                                    val countdownView = this@VideoPartyController.countdownView
                                    if (countdownView != null) {
                                        val remaining = melraRaTimeInfo.countdown_sec.toInt()
                                        val minutes = (melraRaTimeInfo.total_duration_sec / 60).toInt()
                                        val isOwner = viewModel.isOwner.value == true
                                        val count = viewModel.roomType.value ?: 0
                                        val currentRoomId = viewModel.roomId()
                                        countdownView.setCountdownData(remaining, minutes, count, currentRoomId, viewModel.modeType().toString(), isOwner)
                                    }
                                }
                            }
                        }
                    }

                    if (melraRaInfoResult is Failure<*>) {

                        val error = melraRaInfoResult.cause
                        // Only NetException failures are logged here; reportNetError below
                        // receives every result, successes included.
                        if (error is NetException) {
                            Logger.e(
                                StringDecoder.decode("Roo\$mVi%deo&Par'tyM(icR)egi*onC+ont,rol-ler"),
                                StringDecoder.decode("pic\$kMe%Rep&o e'rro(r: ") + error
                            )
                        }
                    }

                    ErrorHelpers.reportNetError(melraRaInfoResult)
                }
            }
        }
    }

    /**
     * Only code 86022 in video mode is handled, and only when the update's liveId matches the
     * current room id.
     */
    @EventMethod(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: RoomMicEvent) {
        if (!(this.isVideoMode())) {
            return
        }
        if ((event.code != 86022)) {
            return
        }

        val obj = event.data
        val micIncomeUpdate = obj as? MicIncomeUpdate ?: return
        if ((micIncomeUpdate.liveId != viewModel.roomId())) {
            return
        }

        Logger.info(
            StringDecoder.decode("Roo\$mVi%deo&Par'tyM(icR)egi*onC+ont,rol-ler"),
            StringDecoder.decode("EVE\$NT_%MIC&_IN'COM(E_U)PDA*TE +ite,m=") + micIncomeUpdate
        )

        micRegionGroup?.let { micRegionGroup ->
            // Per seat group, the entry with the lowest positive rank is the top one.
            val rankIncomeInfo = micIncomeUpdate.data
                ?.filter { income -> income.rank > 0 }
                ?.groupBy { income -> income.type }
                ?.mapValues { entry -> entry.value.minByOrNull { it.rank } }
            Logger.d(
                StringDecoder.decode("Roo\$mVi%deo&Par'tyM(icR)egi*onV+iew,Gro-up"),
                StringDecoder.decode("upd\$ate%Mic&Inc'ome( ra)nkI*nco+meI,nfo-=") + rankIncomeInfo
            )

            micIncomeUpdate.data?.let { incomeList ->
                for (incomeInfo in incomeList) {
                    val topIncome = rankIncomeInfo?.get(incomeInfo.type)
                    // checked is true only for the top entry's uid. A type without a ranked entry
                    // compares against 0.
                    incomeInfo.checked = incomeInfo.uid == (topIncome?.uid ?: 0)
                    incomeInfo.sortScore = micIncomeUpdate.updateAt
                    Logger.d(
                        StringDecoder.decode("Roo\$mVi%deo&Par'tyM(icR)egi*onV+iew,Gro-up"),
                        StringDecoder.decode("upd\$ate%Mic&Inc'ome( in)com*eIn+fo=") + incomeInfo
                    )
                    // The income goes to the first seat showing that uid. Entries with no matching
                    // seat still get their checked and sortScore values set.
                    micRegionGroup.micViewMap.values.firstOrNull { micView ->
                        (micView.currentInfo?.uid == incomeInfo.uid)
                    }?.apply {
                        setIncome(incomeInfo)
                    }
                    // Entries are queued in pendingIncomes only when the update carried an
                    // updateAt, because sortScore copies that value.
                    if (incomeInfo.sortScore != null) {
                        micRegionGroup.pendingIncomes.add(incomeInfo)
                    }
                }
            }
        }
    }
}
