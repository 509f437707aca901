/*
 * Drives a two-seat video stage: each seat (left and right) has a name, an avatar, a mic icon, a
 * speaking animation and a video container, and these are kept in step with RTC callbacks and
 * event-bus posts. The PrivateRoomViewModel shared through the host activity supplies the stage
 * users, the ids and the LiveRtcManager. initData must run before anything else, because it binds
 * the lateinit views and registers VideoCallbackListener, which onDestroy removes again. Callbacks
 * change views inside lifecycle coroutines, and speaker volumes go to leftVolume or rightVolume,
 * each collected by its own coroutine that runs updateMicAnimation. Video is switched on and off
 * by posting ChannelOptions on the app event bus, and isCurrentUser decides which seat a user
 * occupies.
 */
package app.privateroom

import eventreport.EventReporter
import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import app.liveroom2.BaseRoomFragment
import org.greenrobot.eventbus.Subscribe as OnEvent
import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.privat.PrivateRoomUserInfo
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback
import com.airbnb.lottie.LottieAnimationView
import app.mode.AppMode
import app.eventbus.AppEventBus as EventDispatcher
import app.eventbus.RegisterEventBus
import analytics.params.EventParams
import app.handlers.LogFormat
import io.agora.rtc2.Constants
import io.agora.rtc2.IRtcEngineEventHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import app.live.rtc.ChannelOptions
import app.live.rtc.LiveRtcManager
import app.live.rtc.RtcManager
import app.util3.AppLogger
import app.live.model2.CodedResult
import org.greenrobot.eventbus.ThreadMode
import report.VideoReportAction
import reporting.EventSender
import app.util4.RoleUtils as SessionInfo
import strings.StringDecoder
import tracking.AnalyticsEvent
import app.misc.ViewUtils
import app.liveroom.PrivateRoomViewModel
import ext.ViewExt as VisibilityUtils
import app.wrapper.ValueWrapper

@RegisterEventBus
class PrivateVideoFragment : BaseRoomFragment() {

    /**
     * Obtained from the host activity, so it is the same instance that the activity and its other
     * fragments see; it is assigned in initData.
     */
    lateinit var privateRoomViewModel: PrivateRoomViewModel

    lateinit var avatarLeft: AvatarImageView
    lateinit var avatarRight: AvatarImageView
    private var micLeft: ImageView? = null
    private var micRight: ImageView? = null
    lateinit var nameLeft: TextView
    lateinit var nameRight: TextView
    /**
     * Exposed as plain Java fields through JvmField; they are bound in initData but not read
     * anywhere else in this class.
     */
    @JvmField var viewLeft: View? = null
    @JvmField var viewRight: View? = null
    private lateinit var leftMicAnimation: LottieAnimationView
    private lateinit var rightMicAnimation: LottieAnimationView
    private var videoLeftContainer: FrameLayout? = null

    private var videoRightContainer: FrameLayout? = null


    /**
     * Set once in initData and read only by localCameraPreview to measure how long the first
     * camera opening took.
     */
    private var startTime: Long = 0
    private lateinit var roomState: LiveRtcManager
    /**
     * One flow per seat, both starting at 0. Because they are StateFlows, emitting the same volume
     * twice in a row does not wake the collector again.
     */
    private val leftVolume = MutableStateFlow(0)
    private val rightVolume = MutableStateFlow(0)

    //是否需要上报打开摄像头的耗时，目前只把第一次打开需要上报
    private var firstPreview = true

    /**
     * Read once when the fragment is constructed, so a later change of the mode has no effect on
     * this instance.
     */
    private val audioIndicatorEnabled = AppMode.isInterviewMode()

    @SuppressLint("SwitchIntDef")
    private val callbackListener = VideoCallbackListener()

    companion object {
        const val ROOM_ID_NONE = 0

        /** [bindStageUser] in the static form the stage user binder (Java) calls, the fragment first. */
        @JvmStatic
        fun bindStageUser(fragment: PrivateVideoFragment, nameView: TextView, avatarView: AvatarImageView, user: PrivateRoomUserInfo) =
            fragment.bindStageUser(nameView, avatarView, user)

        /**
         * [updateMicAnimation] in the static form its Java continuation (PrivateRoomUiContinuation)
         * enters it by, the fragment first and the continuation last; the views and the volume flow
         * must be given.
         */
        @JvmStatic
        fun updateMicAnimation(fragment: PrivateVideoFragment, volume: Int, micView: ImageView?, animation: LottieAnimationView?,
                               animatorVolume: MutableStateFlow<Int>?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            // Wraps the member call in a suspend lambda and starts it directly on the caller's
            // continuation. The call returns either the result or the suspension marker, which is
            // how Java code can step into a suspend function.
            val block: suspend () -> Any? = { fragment.updateMicAnimation(volume, micView!!, animation!!, animatorVolume!!) }
            return block.startCoroutineUninterceptedOrReturn(continuation)
        }
    }

    override fun getLayoutRes() = R.layout.fragment_private_video

    override fun initListeners() {
    }

    /**
     * The order matters here. Views are looked up first because the callback and the flow
     * collectors started below touch them. roomState has to be set before addCallback, and
     * onDestroy later reads it to unregister the listener.
     */
    override fun initData() {
        val root = rootView
        leftMicAnimation = root.findViewById(R.id.leftMicAnimation)
        rightMicAnimation = root.findViewById(R.id.rightMicAnimation)
        viewLeft = root.findViewById(R.id.viewLeft)
        viewRight = root.findViewById(R.id.viewRight)
        avatarLeft = root.findViewById(R.id.ivStageAvatarLeft)
        nameLeft = root.findViewById(R.id.tvNameLeft)
        avatarRight = root.findViewById(R.id.ivStageAvatarRight)
        nameRight = root.findViewById(R.id.tvNameRight)
        videoLeftContainer = root.findViewById(R.id.videoLeft)
        videoRightContainer = root.findViewById(R.id.videoRight)
        micLeft = root.findViewById(R.id.ivMicLeft)
        micRight = root.findViewById(R.id.ivMicRight)


        // Scoped to hostActivity rather than to this fragment, so the stage users and ids come
        // from the activity's shared instance.
        privateRoomViewModel = ViewModelProvider(hostActivity)[PrivateRoomViewModel::class.java]

        roomState = privateRoomViewModel.lock
        roomState.addCallback(callbackListener)
        // Starts three long-lived collectors on the fragment lifecycle scope: one for stage users
        // and one for each seat's volume.
        observeStageUsers()
        observeVolume(true)
        observeVolume(false)

        // The baseline for the first-preview cost that localCameraPreview reports, so it marks the
        // point at which this fragment finished setting up.
        startTime = System.currentTimeMillis()
        // Outside interview mode, when the private-room flag is off and the view model is running,
        // the remote video of the view model's userId is shown right away. It does not wait for a
        // mute-video callback.
        if (!AppMode.isInterviewMode()) {
            if (!privateRoomViewModel.isPrivateRoomEnabled()) {
                if (privateRoomViewModel.isRunning) {
                    renderRemoteVideo(privateRoomViewModel.userId.toInt(), false)
                }
            }

        }


    }

    private fun observeStageUsers() {
        // Collects for as long as the lifecycle scope lives, and each list emitted rebinds both
        // seats.
        lifecycle.coroutineScope.launch {
            // Index 0 always fills the left seat and index 1 the right seat. When the list is
            // shorter, the seats it does not reach keep what they showed before, so an empty list
            // changes nothing.
            privateRoomViewModel.stageUsers.collect { users ->
                users.getOrNull(0)?.let { bindStageUser(nameLeft, avatarLeft, it) }
                users.getOrNull(1)?.let { bindStageUser(nameRight, avatarRight, it) }
            }
        }
    }

    /**
     * Launched once per seat, with isLeft choosing the flow, the mic icon and the animation that
     * all belong to the same side.
     */
    private fun observeVolume(isLeft: Boolean) {
        lifecycle.coroutineScope.launch {
            val volumeFlow = if (isLeft) leftVolume else rightVolume
            // Collection is sequential, so while updateMicAnimation is suspended in its delay,
            // newer volumes are conflated and only the latest one is delivered afterwards.
            volumeFlow.collect { volume ->
                val micView = (if (isLeft) micLeft else micRight) ?: return@collect
                val animation = if (isLeft) leftMicAnimation else rightMicAnimation
                // The flow is passed along so that updateMicAnimation can re-read its latest value
                // after waiting, and can log which side it is working on.
                updateMicAnimation(volume, micView, animation, volumeFlow)
            }
        }
    }

    // 控制按钮相关事件处理
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun liveUtilBtnEvent(event: CodedResult) {
        // Only this code is handled; every other CodedResult posted on the bus is ignored. The
        // event is delivered on the main thread because of the MAIN thread mode.
        if (event.code == 81939) {
            // Works as a toggle driven by roomState.localPreviewOn. When the preview is off it is
            // started and reported with the VIDEO_ON action; otherwise it is stopped and reported
            // with VIDEO_OFF.
            if (!roomState.localPreviewOn) {
                EventReporter.reportEvent(StringDecoder.decode("ope\$n_c%ame&ra"))
                startLocalPreview()
                privateRoomViewModel.reportAgoraError(VideoReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_ON)
            } else {
                EventReporter.reportEvent(StringDecoder.decode("clo\$se_%cam&era"))

                stopLocalPreview()
                privateRoomViewModel.reportAgoraError(VideoReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_OFF)

            }
        }
    }

    /**
     * Uses the container chosen for the current user, shows it, and posts ChannelOptions that
     * carry the callInfo uid (0 when callInfo is null), the container and true. When no container
     * is found, nothing is shown and nothing is posted.
     */
    private fun startLocalPreview() {
        val filler = defaultVideoLayout()
        filler?.let {
            ViewUtils.makeVisible(it)
        }
        filler?.let {
            ChannelOptions(
                StringDecoder.decode("cam\$era%_pr&evi'ew"),
                (privateRoomViewModel.callInfo?.uid ?: 0L).toInt(), it, true
            ).let {
                EventDispatcher.post(it)
            }
        }
    }

    /**
     * Hides the same container that startLocalPreview used and posts ChannelOptions with only a
     * name and no view. As in startLocalPreview, nothing is posted when the container is null.
     */
    private fun stopLocalPreview() {
        val filler = defaultVideoLayout()
        filler?.let {
            ViewUtils.makeGone(it)
        }
        filler?.let {
            ChannelOptions(StringDecoder.decode("cam\$era%_pr&evi'ew")).let {
                EventDispatcher.post(it)
            }
        }
    }

    /**
     * selfUid picks the seat through getVideoLayout and is also the uid placed in the posted
     * options.
     */
    private fun renderRemoteVideo(selfUid: Int, gone: Boolean) {
        // Returns without posting anything when the chosen container was not bound.
        val videoLayout = getVideoLayout(selfUid.toString()) ?: return

        // To hide the video, the container is set to gone and the options are posted with the uid
        // only. To show it, the container becomes visible and is passed in the options with true.
        if (gone) {
            ViewUtils.makeGone(videoLayout)
            ChannelOptions(
                StringDecoder.decode("rem\$ote%_vi&deo"),
                selfUid
            ).let {
                EventDispatcher.post(it)
            }
        } else {
            ViewUtils.makeVisible(videoLayout)
            ChannelOptions(
                StringDecoder.decode("rem\$ote%_vi&deo"),
                selfUid,
                videoLayout,
                true
            ).let { opt ->
                EventDispatcher.post(opt)
            }

        }
    }

    /**
     * Passes a fixed decoded id into getVideoLayout, so the seat is picked either by the string-id
     * branch or by the selfUserId branch, depending on that id.
     */
    private fun defaultVideoLayout(): FrameLayout? {
        return getVideoLayout(StringDecoder.decode(""))
    }

    /**
     * An inner class, so its handlers read the fragment's view model, views and volume flows
     * directly. Every view change it makes runs in a coroutine launched on the lifecycle scope.
     */
    inner class VideoCallbackListener : ILiveCallback {
        /**
         * The last mic visibility this listener applied for audio publishing, used to drop
         * repeated callbacks that carry the same state.
         */
        private var audioPublished = false

        override fun localCameraPreview(open: Boolean) {
            super.localCameraPreview(open)
            // A cost is reported only for the first opening. For example, if the camera opens
            // 12,500 ms after initData, the cost is 12, because whole seconds are taken with
            // integer division. Every later open, and every close, reports 0.
            val costSeconds = if (firstPreview && open) {
                firstPreview = false
                (System.currentTimeMillis() - startTime) / 1000
            } else {
                0L
            }
            val state = StringDecoder.decode(if (open) "on" else "off")
            val cost = costSeconds.toString()
            val userTag = SessionInfo.currentUserTag()
            val event = AnalyticsEvent(StringDecoder.decode("Cam\$era"))
            EventParams.putTwo("eve\$nt_%act&ion", event, state, "sta\$rt_%tim&e", cost)
            event.put(StringDecoder.decode("rol\$e"), userTag)
            EventSender.instance.send(event, false, 3)
        }

        override fun onFailed(
            errorCode: Int,
            message: String
        ) {
        }

        /**
         * The numeric states are handled as given. States 6 and 10 re-sync the local preview with
         * localPreviewOn when the private-room flag is off, and 9 hides the default container.
         * State 13 hides the view model user's container, and 12 hides a uid's container only when
         * the flag is on. Any other state does nothing.
         */
        override fun onSuccess(state: Int, uid: Int, channelId: String) {
            val privateRoom = privateRoomViewModel.isPrivateRoomEnabled()
            when (state) {
                6, 10 -> {
                    if (!privateRoom)
                        lifecycle.coroutineScope.launch {
                            if (roomState.localPreviewOn) startLocalPreview() else stopLocalPreview()
                        }
                }
                9 -> {
                    lifecycle.coroutineScope.launch {
                        ViewUtils.makeGone(defaultVideoLayout())
                    }
                }
                13 -> {
                    if (privateRoomViewModel.userId.toInt() == uid) {
                        lifecycle.coroutineScope.launch {
                            ViewUtils.makeGone(getVideoLayout(uid.toString()))
                        }
                    }
                }
                12 -> {
                    if (privateRoom) {
                        lifecycle.coroutineScope.launch {
                            ViewUtils.makeGone(getVideoLayout(uid.toString()))
                        }
                    }
                }
            }
        }


        override fun onAudioPublishStateChanged(
            channel: String?,
            oldState: Int,
            newState: Int,
            i2: Int
        ) {
            // Every state except 3 counts as publishing.
            val audioPublishing = newState != 3

            // Cuts off callbacks that repeat the state already applied; audioPublished only
            // changes after the mic view has actually been updated below.
            if (audioPublished == audioPublishing) return

            // Only callbacks for the view model's roomId take effect. A null channel matches only
            // if roomId is null too.
            if (channel == privateRoomViewModel.roomId) {
                lifecycle.coroutineScope.launch {
                    getMicView(roomId = StringDecoder.decode(""))?.let { miv ->
                        if (audioPublishing && VisibilityUtils.isVisible(miv) ||
                            !audioPublishing && !VisibilityUtils.isVisible(miv)
                        ) return@launch
                        // This is recorded only when the visibility really changes. If the view
                        // already matches, the launch returns early and audioPublished keeps its
                        // old value.
                        audioPublished = audioPublishing
                        VisibilityUtils.setVisible(miv, audioPublishing)

                    }
                }
            }
        }


        override fun onOperation(s: String, code: Int) {
            super.onOperation(s, code)
        }

        override fun onAudioMixingStateChanged(
            audioMixingState: Int,
            audioMixingReason: Int
        ) {
            super.onAudioMixingStateChanged(audioMixingState, audioMixingReason)
        }

        override fun onAudioMixingPositionChanged(position: Long) {
            super.onAudioMixingPositionChanged(position)
        }

        override fun onFacePositionChanged(
            i: Int,
            i1: Int,
            z: Boolean
        ) {
            super.onFacePositionChanged(i, i1, z)
        }

        override fun onRtcAudioVideoStats(channel: String, sent: Int, received: Int, rx: Int, tx: Int) {
            super.onRtcAudioVideoStats(channel, sent, received, rx, tx)
        }

        override fun onRtcStats(duration: Double, tx: Double, rx: Double) {
            super.onRtcStats(duration, tx, rx)
        }

        override fun onFailOperation(operation: String, code: Int) {
            super.onFailOperation(operation, code)
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
        }

        override fun onLocalVideoStateChanged(i: Int, i1: Int) {
            super.onLocalVideoStateChanged(i, i1)
        }

        override fun onVideoPublishStateChanged(
            ss: Constants.VideoSourceType?,
            tt: String?,
            o: Int,
            e: Int,
            l: Int
        ) {
            super.onVideoPublishStateChanged(ss, tt, o, e, l)
        }

        override fun onLocalAudioPublishStateChanged(i: Int, i1: Int) {
            super.onLocalAudioPublishStateChanged(i, i1)
        }

        override fun onChannelMediaRelayStateChanged(i: Int, i1: Int) {
            super.onChannelMediaRelayStateChanged(i, i1)
        }

        /**
         * Logs every mute report, but only acts on reports for the view model's userId.
         */
        override fun onUserMuteAudio(uid: Int, muted: Boolean) {
            AppLogger.d(
                StringDecoder.decode("xhs\$-pr%iva&teV'ide(o"),
                StringDecoder.decode("ago\$raC%all&bac'k m(ute) au*dio+ ui,d:") + uid +
                    StringDecoder.decode(",mu\$ted%:") + muted
            )
            if (uid != privateRoomViewModel.userId.toInt()) return
            // The mic icon's visibility follows muted directly, so a muted user shows the icon. If
            // the icon already matches, nothing is changed.
            lifecycle.coroutineScope.launch {
                getMicView(roomId = uid.toString())?.let { miv ->
                    if (muted && VisibilityUtils.isVisible(miv) ||
                        !muted && !VisibilityUtils.isVisible(miv)
                    ) return@launch
                    // A visible mic icon also makes updateMicAnimation hide that seat's speaking
                    // animation the next time a volume arrives.
                    VisibilityUtils.setVisible(miv, muted)

                }
            }

        }

        /**
         * Only the view model's userId is handled, and only when the private-room flag is off. A
         * muted video hides that seat's container and an unmuted one shows it, through
         * renderRemoteVideo.
         */
        override fun onUserMuteVideo(uid: Int, muted: Boolean) {
            AppLogger.d(
                StringDecoder.decode("xhs\$-pr%iva&teV'ide(o"),
                StringDecoder.decode("ago\$raC%all&bac'k m(ute) vi*deo+ ui,d:") + uid +
                    StringDecoder.decode(" mu\$te:") + muted
            )
            if (uid == privateRoomViewModel.userId.toInt()) {
                if (!privateRoomViewModel.isPrivateRoomEnabled()) {
                    lifecycle.coroutineScope.launch {
                        renderRemoteVideo(uid, muted)
                    }
                }
            }
        }

        /**
         * Does two separate jobs: it keeps a running peak of the local volume in
         * LiveRtcManager.engineState, and it routes each speaker's volume to a seat flow.
         */
        override fun onAudioVolumeIndication(
            speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            // Runs only in interview mode, with at least one speaker present.
            if (audioIndicatorEnabled && speakers != null && speakers.isNotEmpty()) {
                // uid 为 0 表示本地
                for (sp in speakers) {
                    // Stops at the first local entry that exceeds the stored peak. A local entry
                    // that does not exceed it lets the loop go on, so a later local entry can
                    // still raise the peak.
                    if (sp.uid == 0) {
                        if (sp.volume > LiveRtcManager.engineState) {
                            LiveRtcManager.engineState = sp.volume
                            break
                        }
                    }
                }
            }

            // When the total volume is 15 or lower, no seat gets an update for that callback, so
            // the seat animations keep their last values.
            if (totalVolume > 15) {
                if (!privateRoomViewModel.isPrivateRoomEnabled() && speakers != null) {
                    for (ai in speakers) {
                        val isLocal = ai.uid == 0
                        // Local and remote audio always land on opposite seats. When the self user
                        // is the current user, local audio goes to the right seat and remote audio
                        // to the left; otherwise local goes left and remote goes right.
                        val volumeFlow = if (privateRoomViewModel.isCurrentUser(privateRoomViewModel.selfUserId) && isLocal) {
                            rightVolume
                        } else if (isLocal) {
                            leftVolume
                        } else if (!privateRoomViewModel.isCurrentUser(privateRoomViewModel.selfUserId)) {
                            rightVolume
                        } else {
                            leftVolume
                        }
                        // tryEmit on a StateFlow always succeeds and replaces the previous value.
                        // When several remote speakers map to the same seat in one callback, the
                        // last one wins.
                        volumeFlow.tryEmit(ai.volume)
                    }
                }
            }
        }
    }

    /**
     * Mirrors getVideoLayout. A non-empty id picks the right icon when that id is the current user
     * and the left icon otherwise; an empty id decides from selfUserId instead.
     */
    private fun getMicView(roomId: String): ImageView? {
        return if (roomId.isNotEmpty())
            if (privateRoomViewModel.isCurrentUser(roomId)) micRight else micLeft
        else
            if (privateRoomViewModel.isCurrentUser(privateRoomViewModel.selfUserId)) micRight else micLeft
    }

    /**
     * Called for every volume a seat flow delivers. It suspends for up to 2 s when hiding, and
     * during that time the seat's collector handles no other values.
     */
    private suspend fun updateMicAnimation(
        volume: Int,
        micView: ImageView,
        animation: LottieAnimationView,
        animatorVolume: MutableStateFlow<Int>
    ) {
        // This is the same threshold of 15 that onAudioVolumeIndication applies to the total
        // volume.
        val shouldShow = volume > 15
        val isMicShowing = VisibilityUtils.isVisible(micView)
        val isAnimationShowing = VisibilityUtils.isVisible(animation)

        // A visible mic icon takes priority: the animation is hidden and the method returns,
        // whatever the volume is.
        if (isMicShowing && isAnimationShowing) {
            ViewUtils.makeGone(animation)
            animation.aM()
            LogFormat.appendAndLog(
                StringBuilder().append(StringDecoder.decode("cal\$lba%ck &clo'se (ani)m i*sLe+ft:")),
                animatorVolume == leftVolume,
                AppLogger,
                StringDecoder.decode("xhs\$-pr%iva&teV'ide(o")
            )
            return
        }

        if (shouldShow) {
            // The animation is shown again only when it is hidden, or when its ha check reports
            // false; otherwise a loud volume leaves it as it is.
            if (!animation.ha.gh() || !isAnimationShowing) {
                ViewUtils.makeVisible(animation)
                animation.fn()
                LogFormat.appendAndLog(
                    StringBuilder().append(StringDecoder.decode("sho\$w a%nim& is'Lef(t:")),
                    animatorVolume == leftVolume,
                    AppLogger,
                    StringDecoder.decode("xhs\$-pr%iva&teV'ide(o")
                )
            }
        } else {
            // A quiet volume only matters while the animation is visible, and it leads to the
            // delayed hide below.
            if (isAnimationShowing) {
                delay(2000)
                // Re-reads the flow after waiting. For example, if 10 started the wait and 30
                // arrived during it, the value is 30, which is above 15, so the animation stays
                // visible.
                if (animatorVolume.value > 15) return
                ViewUtils.makeGone(animation)
                animation.aM()
                LogFormat.appendAndLog(
                    StringBuilder().append(StringDecoder.decode("hid\$e a%nim& is'Lef(t:")),
                    animatorVolume == leftVolume,
                    AppLogger,
                    StringDecoder.decode("xhs\$-pr%iva&teV'ide(o")
                )
            }
        }
    }

    /**
     * Decides the seat the same way getMicView does: the current user sits on the right and
     * everyone else on the left. It returns null when that container was not found in the layout.
     */
    private fun getVideoLayout(roomId: String): FrameLayout? {
        return if (roomId.isNotEmpty())
            if (privateRoomViewModel.isCurrentUser(roomId)) videoRightContainer else videoLeftContainer
        else
            if (privateRoomViewModel.isCurrentUser(privateRoomViewModel.selfUserId)) videoRightContainer else videoLeftContainer
    }

    /**
     * A missing userInfo or avatar frame falls back to decoded constants, and the default round
     * avatar is used as the placeholder image.
     */
    private fun bindStageUser(nameView: TextView, avatarView: AvatarImageView, user: PrivateRoomUserInfo) {
        nameView.text = user.userInfo?.nickname ?: StringDecoder.decode("")
        avatarView.loadAvatar(
            user.userInfo?.avatar ?: StringDecoder.decode(""),
            user.packageItem?.avatarFrame?.rscUrl ?: StringDecoder.decode(""),
            user.packageItem?.avatarFrame?.rscType ?: StringDecoder.decode(""),
            placeholder = ValueWrapper(R.mipmap.avatar_default_round)
        )
    }

    /**
     * Undoes the registration made in initData. The listener is removed both from roomState's
     * callback list and from the RtcManager singleton.
     */
    override fun onDestroy() {
        super.onDestroy()
        roomState.callbacks.remove(callbackListener)
        RtcManager.instance.removeCallBack(callbackListener)
        leftMicAnimation.aM()
        rightMicAnimation.aM()
    }
}
