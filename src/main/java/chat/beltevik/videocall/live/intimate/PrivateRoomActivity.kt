/*
 * Runs a private one-to-one room screen. The static launcher packs the call info, a room params
 * object and a direct-enter flag into the intent, and the activity reads them back lazily.
 * initLayout copies the call info into shared call-state holders, the event reporter defaults and
 * two activity-scoped view models, then registers an RTC callback on the private room view model's
 * lock. It shows either the main room fragment at once or a call preview fragment first; the
 * callback can later add the main view through showMainView, which adds it at most once.
 * releaseResources undoes this setup, and the static isRunning flag spans onCreate to release.
 */
package chat.beltevik.videocall.live.intimate

import app.account3.AccountRepository as Logger
import app.liveroom.activity.LiveRoomActivity
import app.live.pushroom.LivePushRoomActivity
import app.collect.AppUtils
import app.account3.BalanceRepository as BalanceWorker
import app.account3.RefreshUsersJob
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import app.call.ui3.IncomingCallController
import app.call.ui3.RoomControlPanel
import codec.StringCodec
import app.constants.AppConstants as Constants
import concurrency.AppDispatchers
import coroutines.CoroutineLauncher
import app.eventbus.EventBus
import app.eventbus.Subscribe
import app.eventbus.AppEventBus as EventCodeSender
import app.util5.BooleanHolder
import app.diagnostics.FragmentHelper
import app.diagnostics.buildJsonString
import app.liveroom.LiveRoomViewModel
import app.liveroom.PrivateRoomViewModel
import logging.LogHelper
import app.liveroom.ui.PrivateRoomCallHandler
import app.live.rtc.LiveRtcManager
import app.live.rtc.RtcManager
import app.ui2.BaseActivity
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.OfflineWebUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.lifecycle.ViewModelProvider

import chat.room.ui.PrivateRoomCallFragment
import chat.room.ui.PrivateRoomFragment

import chat.beltevik.videocall.R
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback

import com.netease.nim.base.common.sound.AVChatSoundPlayer

import eventreport.EventReporter

@Subscribe
class PrivateRoomActivity : BaseActivity() {

    /**
     * Fixed at true and returned by shouldTrackOpenTime, so open-time tracking is always
     * requested.
     */
    val enabled: Boolean = true

    /**
     * Both are assigned in initLayout; the callback and releaseResources read callViewModel, so
     * any access before initLayout throws UninitializedPropertyAccessException.
     */
    lateinit var roomViewModel: LiveRoomViewModel
    lateinit var callViewModel: PrivateRoomViewModel

    /**
     * Added to the private room view model's lock in initLayout; releaseResources removes every
     * lock callback from RtcManager, this one included.
     */
    val callback: ILiveCallback = object : ILiveCallback {
        override fun onSuccess(code: Int, uid: Int, msg: String) {
            // Only a success with code 12 for the current user switches views, and only while
            // isPrivateRoomEnabled() is false; other codes do nothing.
            if (code == 12) {
                if (callViewModel.isCurrentUser(uid.toString())) {
                    if (!PrivateRoomViewModel.isPrivateRoomEnabled()) {
                        // Repeated success events are harmless because showMainView returns early
                        // once its fragment exists.
                        showMainView()
                    }
                }
            }
        }

        override fun onFailed(code: Int, errMsg: String) {
        }

        override fun onUserMuteVideo(uid: Int, mute: Boolean) {
            if (uid == callViewModel.callDuration.toInt()) {
                callViewModel.isRunning = !mute
            }
        }
    }

    /**
     * Read lazily from the launch intent under the keys Launcher.start writes; directEnter
     * defaults to false when the extra is absent.
     */
    private val directEnter by lazy { intent.getBooleanExtra(StringCodec.decode("par\$am_%dir&ect'_en(ter"), false) }
    /**
     * Null when the intent lacks the extra, in which case the !! dereferences in initLayout throw
     * NullPointerException.
     */
    val callInfo: PrivateRoomCallInfo? by lazy { intent.getParcelableExtra(StringCodec.decode("pri\$vat%e_r&oom'_in(fo")) }
    val roomParams by lazy { intent?.getParcelableExtra<BaseRoomParams>(StringCodec.decode("roo\$m_d%ata")) }

    override fun initLayout() {

        // releaseResources resets this shared id when the room closes.
        CallStateGuard.roomCallId = callInfo!!.roomCallId

        callInfo!!.privatePageTs = System.currentTimeMillis()

        // Sets the reporter's defaults to the call id, peer uid text and role name, which the show
        // event below relies on.
        EventReporter.defaultTarget = callInfo!!.roomCallId
        EventReporter.defaultScene = callInfo!!.peerUidText
        EventReporter.defaultSource = callInfo!!.role.name

        findViewById<FrameLayout>(R.id.container)
            .setBackgroundResource(R.mipmap.bg_private_room)

        // Seeds the room info with call id, channel, token and the chat room id converted to a
        // string.
        roomViewModel = ViewModelProvider(this)[LiveRoomViewModel::class.java]
        roomViewModel.roomInfo.value = LiveRoomInfo(
            callInfo!!.roomCallId,
            callInfo!!.channel,
            callInfo!!.token,
            callInfo!!.chatRoomId.toString()
        )

        // roomParams!! throws if the params extra is missing; when liveChannelInfo is null the
        // whole block is skipped, so the callback is never registered, yet callViewModel is still
        // assigned below.
        ViewModelProvider(this)[PrivateRoomViewModel::class.java].apply {
            (roomParams!!.liveChannelInfo)?.also {
                lock.channelInfo = it

                //面试模式开启视频 turnOnCamera 开启视频
                if (AppUtils.isInterviewMode()) {
                    // Any null along the config chain, or turnOnCamera being false, leaves the
                    // local preview off.
                    Logger.anchorConfig?.privateRoomConfig?.also {
                        if (it.turnOnCamera) {
                            lock.localPreviewOn = true
                        }
                    }
                }

                this.callInfo = this@PrivateRoomActivity.callInfo
                lock.localUid = this@PrivateRoomActivity.callInfo?.selfUid ?: 0L

                lock.addCallback(callback)
                // Stores the peer uid text as the shared private call tag.
                CallStateManager.get().privateCallTagId = this@PrivateRoomActivity.callInfo!!.peerUidText
            }
            this@PrivateRoomActivity.callViewModel = this
        }

        // The handler and panel bind to this activity's lifecycle; the incoming call controller is
        // only constructed.
        PrivateRoomCallHandler(this.roomParams!!, this.rootView, this).attachToLifecycle()
        RoomControlPanel(this.rootView, this).attachToLifecycle()
        IncomingCallController(this.rootView, this)

        // A direct enter skips the preview fragment; otherwise the preview gets the call info
        // under the same key the intent used.
        if (this.directEnter) {
            showMainView()
        } else {
            AppLogger.info(logTag, StringCodec.decode("sho\$wPr%evi&ew"))
            FragmentHelper.addFragment(
                supportFragmentManager,
                R.id.container,
                PrivateRoomCallFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(
                            StringCodec.decode("pri\$vat%e_r&oom'_in(fo"),
                            this@PrivateRoomActivity.callInfo
                        )
                    }
                })
        }

        // For a callee, cost is the wait since the preview dialog click, or since receiveTs when
        // no click was recorded (timestamp not above 0); for example, receiveTs 1,500 ms ago and
        // no click gives 1500. Callers report 0.
        val cost: Long =
            if (!this.callInfo!!.isCaller)
                (if (this.callInfo!!.previewDialogClickTs > 0) {
                    System.currentTimeMillis() - this.callInfo!!.previewDialogClickTs
                } else {
                    System.currentTimeMillis() - this.callInfo!!.receiveTs
                })
            else 0

        // Only the action and the extra (the wait cost) are given; mask 122 leaves the label,
        // target, scene, detail and source at their defaults.
        EventReporter.reportEvent(
            StringCodec.decode("act\$_sh%ow"), null,
            buildJsonString { addProperty(StringCodec.decode("cos\$t_t%s"), cost) },
            null, null, null, null, 122)

    }

    /**
     * Looks up the main fragment by its tag first, so calls from the callback and from initLayout
     * cannot add it twice; it is added with roomParams as its argument.
     */
    fun showMainView(){
        val currentRoom = supportFragmentManager.findFragmentByTag(StringCodec.decode("tag\$_pr%iva&te"))
        if (currentRoom != null) {
            AppLogger.info(logTag, StringCodec.decode("has\$ ma%in &vie'w"))
            return
        }
        AppLogger.info(logTag, StringCodec.decode("sho\$wMa%inV&iew"))
        FragmentHelper.addFragment(
            supportFragmentManager,
            R.id.container,
            PrivateRoomFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(StringCodec.decode("roo\$m_d%ata"), this@PrivateRoomActivity.roomParams)
                }
            },
            StringCodec.decode("tag\$_pr%iva&te")
        )
    }

    /**
     * Returns the lazily read call info, null if the intent carried none.
     */
    fun getRoomCallInfo(): PrivateRoomCallInfo? {
        return callInfo
    }

    /**
     * super is not called, so back does not finish the activity; event code 4117 is sent on the
     * app event bus instead.
     */
    override fun onBackPressed() {
        EventCodeSender.send(4117, null)
    }

    override fun allowsScreenshot(): Boolean = false
    override fun allowsSecureContent(): Boolean = false
    override fun isStatusBarTranslucent(): Boolean = false

    override fun shouldTrackOpenTime(): Boolean = enabled

    /**
     * The screen stays on while this window is shown; the offline web check stopped here is
     * restarted only in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
        CallStateGuard.activityName = PrivateRoomActivity::class.java.name
        isRunning = true
        OfflineWebUtils.stopCheck()
    }

    override fun getLayoutRes(): Int = R.layout.activity_private_room

    /**
     * Posts false to pair with the true posted in Launcher.start before launch.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppLogger.info(logTag, StringCodec.decode("onD\$est%roy"))

        EventBus.post(BooleanHolder(false))
        Constants.value = StringCodec.decode("")
        // The offline web check restarts only when no LiveRoomActivity or LivePushRoomActivity
        // remains in the stack, so it stays stopped while either is open.
        val startCheck = !ActivityStack.anyActivityOf(LiveRoomActivity::class.java, LivePushRoomActivity::class.java)
        if (startCheck) OfflineWebUtils.startCheck()
    }

    override fun applyRootBackground() = Unit

    object Launcher {

        @JvmStatic
        fun start(context: Context, info: PrivateRoomCallInfo, directEnter: Boolean) {
            // The channel info mirrors the call: call id as live id, channel as room id, token,
            // and the callee as anchor uid.
            val channelInto = LiveChannelInfo().also {
                it.liveId = info.roomCallId
                it.roomId = info.channel
                it.token = info.token
                it.anchorUid = info.calleeUid.toInt()
            }

            val intent = Intent(context, PrivateRoomActivity::class.java)

            val params = BaseRoomParams(0).apply {
                this.roomType = 3
                this.liveChannelInfo = channelInto
                this.pushRoom = false
            }

            val bundle = Bundle().apply {
                putBoolean(StringCodec.decode("par\$am_%dir&ect'_en(ter"), directEnter)
                putParcelable(StringCodec.decode("roo\$m_d%ata"), params)
                putParcelable(StringCodec.decode("pri\$vat%e_r&oom'_in(fo"), info)
            }

            intent.putExtras(bundle)
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-activity context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            // Posted before the start call, matched by the false posted in onDestroy.
            EventBus.post(BooleanHolder(true))

            context.startActivity(intent)
            AppLogger.info(
                logTag,
                StringCodec.decode("sta\$rt %pri&vat'e a(ct )roo*mCa+llI,d:") + info.roomCallId +
                    StringCodec.decode(",ro\$le:") + info.role
            )
        }
    }


    override fun releaseResources() {
        super.releaseResources()
        // Marks the private state off for this call id before the shared guard id is cleared.
        CallStateManager.get().setPrivateState(
            StringCodec.decode("pri\$vat%e_r&oom'_en(d"),
            callViewModel.callInfo?.roomCallId,
            false
        )
        CallStateGuard.roomCallId = StringCodec.decode("")

        // Elapsed time uses integer division, so 90,700 ms since beginTimeMillis logs 90.
        AppLogger.info(
            logTag,
            StringCodec.decode("rel\$eas%e c&all'Sec(ond):") +
                (System.currentTimeMillis() - callViewModel.beginTimeMillis) / 1000
        )

        val lock = callViewModel.lock
        // Read once; when true, the lock and callbacks are still cleared but the RtcManager muting
        // and leaveChannel below are skipped.
        val avChatting = CallStateManager.get().avChatting.get()
        LogHelper.logFlag("rel\$eas%e ", StringBuilder(), avChatting, StringCodec.decode("xhs\$-Rt%cUt&il"))

        //取消所有订阅
        lock.ready = false
        lock.localPreviewOn = false
        // The channel is cancelled and then dropped, and the engine state reset to 0.
        lock.channel?.cancel(null)
        lock.channel = null
        LiveRtcManager.engineState = 0

        // Removal runs over the list before it is cleared, so the list is not modified during
        // iteration.
        lock.callbacks.forEach {
            RtcManager.removeCallBack(it)
        }
        lock.callbacks.clear()

        // Stops effects and preview, mutes local and all remote audio and video, then leaves the
        // channel.
        if (!avChatting) {
            RtcManager.apply {
                stopAllEffects()
                stopPreview()
                muteLocalAudioStream(true)
                muteLocalVideoStream(true)
                muteAllRemoteAudioStreams(true)
                muteAllRemoteVideoStreams(true)
                leaveChannel()
            }
        }

        isRunning = false
        // Any previous shared job is cancelled before a new RefreshUsersJob is launched on the
        // main dispatcher and stored, so the holder keeps only the newest one.
        BalanceWorker.sharedInstance?.cancel(null)
        BalanceWorker.sharedInstance =
            CoroutineLauncher.launch(AppDispatchers.main, null, null, RefreshUsersJob(2, null), 3)

        // 关闭来电拨打声音播放
        AVChatSoundPlayer.instance().stop()
    }

    /**
     * isRunning is set true in onCreate and false in releaseResources; logTag is a prefix joined
     * with the class name.
     */
    companion object {
        @JvmField
        var isRunning = false
        @JvmField
        val logTag = StringCodec.decode("xhs\$-") + "PrivateRoomActivity"

        /** [logTag] under the name the private room ring worker reads it by. */
        @JvmField
        val TAG: String = logTag

        /** [Launcher.start] on the activity itself, as the live call controller enters the room. */
        fun start(context: Context, info: PrivateRoomCallInfo, directEnter: Boolean) =
            Launcher.start(context, info, directEnter)
    }

}
