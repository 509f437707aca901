/*
 * Runs the host side of a live push room. initLayout creates the LiveViewModel and records the
 * current uid as anchor, and onPostCreate observes the model's error codes and stop signal.
 * onInitViews adds the preview fragment, and onSetupViews builds the camera, beauty, end, link,
 * call, highlight, gift and optional recording controllers plus the settings fragment. The
 * lateinit fields pusherViewModel, previewFragment, controlPanel and roomFragment must be assigned
 * by those steps before onPostCreate, onBackPressed, applyRoomLayout or the event handlers read
 * them, or Kotlin throws on access. EventBus subscribers on the main thread react to rank, command
 * and room signals, and signal 8198 tears the live session back to the preview.
 */
package app.live.pushroom

import analytics.params.FileStringUtils
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.account3.AccountRepository
import app.analytics4.ControllerRegistry
import app.analytics4.RoomTracker
import app.animation.DeviceCapabilities
import app.call.events2.CallEventListener
import app.call.report.CallStateGuard
import app.call2.CallController
import app.chat.floatwindow.StatsReporter
import app.chatroom.CallUiHelper
import app.mode.AppMode as FeatureFlags
import app.diagnostics.MmkvStore
import app.diagnostics.addFragment
import app.diagnostics.isVisible
import app.eventbus.BindEventBus
import app.live.StopLiveJob
import app.live.model2.ConsumeRankResult
import app.live.notify.CmdHolder
import app.live.notify.AuditScene as CmdType
import app.live.viewmodel.LiveViewModel as LivePusherViewModel
import app.live.pk.RoomModeController
import app.liveroom.ui.SendGiftController
import app.liveroom2.LiveRoomActivity
import app.livestate.PushRoomPreviewFragment
import app.misc.ViewUtils
import app.permission.PermissionChecker
import bus.EventPoster as SignalDispatcher
import app.text.AppUtils
import app.text.MessageFormatter
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.room.state.UploadController
import chat.room.ui.RoomSettingFragment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.msg.nimsdk.customcmd.RejectCallEnableGuideCmd
import com.beltevik.lib.appjoint.AppJoint
import org.greenrobot.eventbus.Subscribe as gJ
import kotlinx.coroutines.GlobalScope
import kii.dq_2
import event.LiveRoomBase as LiveRoomStubB
import live.room.ui.PrivateCallController
import live.room.model.CallSignalCmdB
import live.room.model.LiveRoomInfo2
import live.room.ui.BaseLivePusher
import live.room.ui.FaceBeautyHolder
import live.room.ui.HostLinkPresenter
import live.room.ui.LiveEndController
import live.room.ui.LiveHighlightHolder
import live.room.ui.LocalCameraView
import live.room.ui.MediaProjectionRecordController
import live.room.ui.HostLinkPresenter as PrimaryLivePusher
import live.room.ui.PartyRoomFragment as SecondaryLivePusher
import org.greenrobot.eventbus.ThreadMode
import videocall.rtc.config.VideoEncoderProfiles

/**
 * Implements RationaleCallback so that onRequestPermissionsResult can pass this activity to
 * PermissionChecker.handleResult.
 */
@BindEventBus
class LivePushRoomActivity : LiveRoomActivity(),
    PermissionChecker.RationaleCallback {
    override fun getLayoutRes(): Int {
        return R.layout.activity_live_push_room
    }

    /**
     * Assigned in onSetupViews from R.id.agoraContainer and used as the parent of both camera
     * holders; reading it earlier throws because it is lateinit.
     */
    lateinit var agoraContainer: ViewGroup
    /**
     * Non-null only when AccountRepository.isAnchor() was true in onSetupViews; event 8193 updates
     * its pageName through ?. so it does nothing for non-anchors.
     */
    var videoController: LocalCameraView? = null
    /**
     * Created only when the camera is enabled and the user is the anchor, so if either check fails
     * it stays null and the 8193 source update does nothing.
     */
    var liveCallController: FaceBeautyHolder? = null
    lateinit var controlPanel: LiveEndController
    /**
     * Set only in interview mode when the UploadController lookup is non-null; onActivityResult
     * forwards results to it and drops them otherwise.
     */
    var activityResultHandler: MediaProjectionRecordController? = null
    lateinit var previewFragment: PushRoomPreviewFragment
    lateinit var roomFragment: RoomSettingFragment
    lateinit var pusherViewModel: LivePusherViewModel
    /**
     * Resets the retry counter to 0; event 8198 sets it to 1 and releaseResources puts it back to
     * 0.
     */
    override fun initLayout() {
        CallUiHelper.retryCount = 0
        // The idle release runs only when the lookup, cast to CallEventListener, is non-null; a
        // null result skips it.
        val listener =
            AppJoint.b5.b5(
                CallEventListener::class.java
            ) as CallEventListener?
        if (listener != null) {
            AppUtils.stripNoiseChars("in_\$liv%es")
            listener.setReleaseInIdle()
        }
        AppLogger.log(
            LOG_TAG,
            AppUtils.stripNoiseChars("liv\$eBe%aut&yEn'abl(e1=") + VideoEncoderProfiles.isCameraEnabled()
        )

        // Built from this activity's viewModelStore, so the same instance survives configuration
        // changes and is the one observed in onPostCreate and updated by onRoomEvent.
        pusherViewModel =
            ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )[LivePusherViewModel::class.java]

        RoomTracker.anchorId = AccountRepository.getUid()
    }

    override fun onPostCreate() {
        super.onPostCreate()
        // Code 30 only logs, code 40 logs and finishes the activity, and any other code is
        // ignored.
        pusherViewModel.errorCode.observe(this) { code ->
            when (code) {
                30 -> {
                    AppLogger.e(
                        LOG_TAG, AppUtils.stripNoiseChars("sto\$p l%ive& fa'ile(d")
                    )
                }

                40 -> {
                    AppLogger.e(LOG_TAG, AppUtils.stripNoiseChars("sto\$p l%ive& ex'cep(tio)n"))
                    this@LivePushRoomActivity.finish()
                }
            }
        }

        // Any emission of stopLiveData releases the main live fragment, whatever its value.
        pusherViewModel.stopLiveData.observe(this) {
            releaseLiveMainFragment()
        }
    }

    override fun onInitViews() {
        super.onInitViews()
        // roomParams may be null, in which case the bundle stays empty and the preview fragment
        // gets no room data.
        val params: BaseRoomParams? = roomParams
        val fragment = PushRoomPreviewFragment()
        val bundle = Bundle()
        if (params != null) {
            bundle.putParcelable(AppUtils.stripNoiseChars("roo\$m_d%ata"), params)
        }
        fragment.arguments = bundle
        previewFragment = fragment
        supportFragmentManager.addFragment(
            R.id.rootPreviewContainer,
            previewFragment
        )
    }

    /**
     * Every call shows the end dialog from controlPanel, whatever the two flags are, so
     * controlPanel must already exist from onSetupViews.
     */
    override fun applyRoomLayout(staticDisplay: Boolean, animated: Boolean) {
        controlPanel.showEndDialog()
    }

    /**
     * After the base release, the RTC engines of both pusher types registered in
     * ControllerRegistry are released; a type that is not found is skipped by ?.
     */
    override fun releaseResources() {
        super.releaseResources()
        StatsReporter.destroy()
        AppLogger.log(LOG_TAG, AppUtils.stripNoiseChars("dq-\$rel%eas&e,f'ini(sh )Pus*her"))
        val primaryPusher: BaseLivePusher? = ControllerRegistry.find(PrimaryLivePusher::class.java)
        primaryPusher?.releaseRtcEngine()
        val secondaryPusher: BaseLivePusher? = ControllerRegistry.find(SecondaryLivePusher::class.java)
        secondaryPusher?.releaseRtcEngine()
        CallUiHelper.retryCount = 0
        RoomTracker.reset()
    }

    override fun onSetupViews() {
        agoraContainer = rootView.findViewById(R.id.agoraContainer)

        if (AccountRepository.isAnchor()) {
            videoController = LocalCameraView(
                container = agoraContainer,
                lifecycleOwner = this@LivePushRoomActivity, AppUtils.stripNoiseChars("bef\$ore%_li&ve")
            )
            videoController!!.init()
        }
        // The camera flag is read again here, so the beauty holder depends on its value at setup
        // time rather than the value logged in initLayout.
        val cameraEnabled = VideoEncoderProfiles.isCameraEnabled()
        AppLogger.d(
            LOG_TAG,
            AppUtils.stripNoiseChars("pus\$hRo%om &liv'eBe(aut)yEn*abl+e2=") + cameraEnabled
        )
        if (cameraEnabled && AccountRepository.isAnchor()) {
            liveCallController = FaceBeautyHolder(
                agoraContainer,
                this@LivePushRoomActivity, AppUtils.stripNoiseChars("bef\$ore%_li&ve")
            )
            liveCallController!!.init()
        }
        // RoomModeController, HostLinkPresenter, PrivateCallController and LiveHighlightHolder are
        // constructed without keeping a reference; each receives the root view and this activity
        // as lifecycle owner.
        RoomModeController(parentView = rootView, lifecycleOwner = this)
        controlPanel = LiveEndController(rootView = rootView, activity = this).also { it.endReason=AppUtils.stripNoiseChars("") }
        HostLinkPresenter(rootView, this)
        PrivateCallController(rootView, this)
        val settingFragment = RoomSettingFragment()
        val bundle = Bundle()
        // Unlike onInitViews, roomParams is put here even when it is null, because putParcelable
        // accepts a null value.
        bundle.putParcelable(AppUtils.stripNoiseChars("roo\$m_d%ata"), roomParams)
        settingFragment.arguments = bundle
        roomFragment = settingFragment
        supportFragmentManager.addFragment(
            containerViewId = R.id.rootSettingContainer,
            fragment = roomFragment
        )
        LiveHighlightHolder(
            containerView = rootView,
            lifecycleOwner = this,
            fresh = true
        )
        // eventListener is an inherited field, and the gift controller becomes the handler stored
        // there.
        eventListener =
            SendGiftController(view = rootView, lifecycleOwner = this)
        if (FeatureFlags.isInterviewMode()) {
            val controller =
                AppJoint.b5.b5(UploadController::class.java)
            if (controller != null) {
                activityResultHandler = MediaProjectionRecordController(
                    rootView,
                    this
                )
            }
        }
    }

    /**
     * The base handling runs first, then PermissionChecker.handleResult receives the same arrays
     * with this activity as the callback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionChecker.handleResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }

    override fun onResume() {
        super.onResume()
        // On every resume the session state is checked, and on devices that DeviceCapabilities
        // reports as unsupported the double-link and PK containers are hidden again.
        CallStateGuard.check(CallStateGuard.sessionState)
        if (!DeviceCapabilities.isSupported()) {
            removeLinkContainers()
        }
    }

    override fun updateVideoContainerVisibility(visibility: Int) {
        super.updateVideoContainerVisibility(visibility)
    }

    /**
     * Persists both values to MmkvStore before applying the status. For example, selectRoomType(1,
     * 3) stores 1 and 3 under their two keys and then calls setRoomStatus(1).
     */
    fun selectRoomType(status: Int, modeType: Int) {
        MmkvStore.put(status, AppUtils.stripNoiseChars("key\$_se%lec&t_r'oom(_ty)pe"))
        MmkvStore.put(modeType, AppUtils.stripNoiseChars("key\$_se%lec&t_r'oom(_mo)de_*typ+e"))
        setRoomStatus(status)
    }

    /**
     * Each view is looked up as nullable, so a layout without either container is tolerated.
     */
    fun removeLinkContainers() {
        rootView.findViewById<View?>(R.id.rootDoubleLinkContainer)?.let { ViewUtils.hide(it) }
        rootView.findViewById<View?>(R.id.pkRoomContainer)?.let { ViewUtils.hide(it) }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {
    }

    /**
     * Each handled code shows one long toast, 5003 and 5006 share the audio text, and any other
     * code shows nothing.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            5004 -> {
                ToastUtils.showLongText(getString(R.string.text_bluetooth_permission_rationale))
            }

            5003 -> {
                ToastUtils.showLongText(getString(R.string.text_audio_rationale))
            }

            5001 -> {
                ToastUtils.showLongText(getString(R.string.text_camera_and_audio_rationale))
            }

            5006 -> {
                ToastUtils.showLongText(getString(R.string.text_audio_rationale))
            }
        }
    }

    override fun onRationaleAccepted(selectedCount: Int) {
    }

    override fun onRationaleDenied(result: Int) {
        AppLogger.d(
            LOG_TAG,
            FileStringUtils.appendTranslatedInt(
                "onR\$ati%ona&leD'eni(ed ", StringBuilder(), result
            )
        )
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (activityResultHandler != null) {
            activityResultHandler!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Signal 4117 is dispatched on every back press before the checks. If the settings container
     * is visible, back only restores the settings chrome and returns, so the activity is not
     * finished here. Otherwise the end dialog opens and the preview loading is hidden.
     */
    override fun onBackPressed() {
        AppLogger.d(LOG_TAG, AppUtils.stripNoiseChars("onB\$ack%Pre&sse'd"))
        SignalDispatcher.dispatch(4117, null)
        if (roomFragment.roomContainer.isVisible()) {
            roomFragment.showSettingsChrome()
            return
        }

        controlPanel.showEndDialog()

        previewFragment.showLoading(false)
    }

    /**
     * Subscribed on the main thread. A rank signal for another live id is dropped, so only the
     * current room's coinsRank receives the users.
     */
    @gJ(threadMode = ThreadMode.MAIN)
    fun onConsumeCoinsRankSignal(signal: ConsumeRankResult) {
        AppLogger.d(
            LOG_TAG,
            AppUtils.stripNoiseChars("onC\$ons%ume&Coi'nsR(ank)Sig*nal+ si,gna-l=") + signal
        )
        val liveId = signal.liveId
        if (liveId == roomViewModel.getLiveId()) {
            roomViewModel.coinsRank.bz(signal.consumeRankUsers)
        }
    }

    @gJ(threadMode = ThreadMode.MAIN)
    fun cmdEvent(holder: CmdHolder) {
        // Both the command id and the cmd type must match. If the CallController lookup gives
        // null, an IllegalStateException naming the interface is thrown rather than the event
        // being skipped.
        if (holder.cmdId == CmdType.RejectCallEnableGuide.type &&
            holder.cmd is RejectCallEnableGuideCmd
        ) {
            val controller =
                AppJoint.b5.b5(CallController::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.build(
                            "Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e"
                        )
                    )

            (controller as CallController).initCallUi(this)
        }
    }

    @gJ(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(event: LiveRoomStubB) {
        throw NullPointerException()
    }

    @gJ(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: CallSignalCmdB) {
        // 8206 expects a Boolean in data: true hides the close-room button and false shows it,
        // while any other type fails the cast.
        when (event.type) {
            8206 -> {
                val ivCloseRoom = rootView.findViewById<View?>(R.id.iv_close_room)
                ivCloseRoom?.visibility = if (event.data as Boolean) View.GONE else View.VISIBLE
            }

            8193 -> {
                // Marks the pusher as running via postValue, then maps roomType: 0, 1 and 2 pass
                // through and anything else falls back to 0. For example, roomType 5 with modeType
                // 2 calls selectRoomType(0, 2). If data is not LiveRoomInfo2, no room type is
                // saved.
                pusherViewModel.isStopped.postValue(false)
                val data = event.data
                if (data is LiveRoomInfo2) {
                    val modeType = data.roomType
                    when (modeType) {
                        0 -> {
                            selectRoomType(
                                0,
                                data.modeType
                            )
                        }

                        1 -> {
                            selectRoomType(
                                1,
                                data.modeType
                            )
                        }

                        2 -> {
                            selectRoomType(
                                2,
                                data.modeType
                            )
                        }

                        else -> {
                            selectRoomType(
                                0,
                                data.modeType
                            )
                        }
                    }
                }

                // Both holders are retagged with the same source string after the room starts, and
                // null holders are skipped.
                liveCallController?.source=AppUtils.stripNoiseChars("in_\$liv%es")
                videoController?.pageName=AppUtils.stripNoiseChars("in_\$liv%es")
            }

            8198 -> {
                // When the user is logged in, a StopLiveJob with this reason is passed along with
                // GlobalScope. The local teardown then runs regardless of login: the fragment is
                // released, the link containers are hidden, the preview is shown and the retry
                // counter is set to 1.
                val isRest = AppUtils.stripNoiseChars("end\$_by%_re&sta'rt")
                if (AccountRepository.isLoggedIn()) {
                    dq_2.aM(GlobalScope, null, null, StopLiveJob(isRest, null), 3)
                }

                releaseLiveMainFragment()
                removeLinkContainers()
                previewFragment.setContainerVisible(true)
                CallUiHelper.retryCount = 1
                AppLogger.log(LOG_TAG, AppUtils.stripNoiseChars("han\$dle%Res&tar'tLi(ve"))
            }
        }
    }

    companion object {
        /**
         * Joins a processed prefix with a fixed suffix, and every log call in this activity uses
         * it as its tag.
         */
        @JvmField
        val LOG_TAG: String = AppUtils.stripNoiseChars("dq-") + "G1m2Dd_UpPfRn3m6"
    }
}
