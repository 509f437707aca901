/*
 * Shows the RTC engine's local camera preview inside a container view. bindView creates a
 * SurfaceView, puts it in the container, binds it as local video for the current user's uid and
 * starts the preview. onViewReady and onRelease count this view up and down in
 * RtcManager.refCount. On release, the engine's local view is cleared on an IO coroutine and the
 * surface is detached. A pause or event 4099 marks a pending restart, which onResumed acts on only
 * for two page names.
 */
package live.room.ui

import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import app.account3.AccountRepository
import app.context2.MainApplication
import app.eventbus.Subscribe
import app.live.rtc.RtcManager
import app.live2.BaseLiveController
import app.text.AppUtils
import app.ui4.SwitchRunnable
import app.util3.AppLogger
import androidx.lifecycle.lO_2
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import io.agora.rtc2.Constants
import io.agora.rtc2.video.CameraCapturerConfiguration
import io.agora.rtc2.video.VideoCanvas
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import live.room.model.CallSignalCmdB
import live.room.model.LiveRoomInfo2
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatHelperUtils

/**
 * onLiveRoomEvent receives events on the main thread.
 */
@Subscribe
class LocalCameraView(
    val container: ViewGroup,
    lifecycleOwner: lO_2,
    var pageName: String
) : BaseLiveController(container, lifecycleOwner, false) {

    companion object {
        @JvmField val LOG_TAG = AppUtils.stripNoiseChars("dq-") + LocalCameraView::class.java.simpleName
    }

    var surfaceView: SurfaceView? = null
    /**
     * Set by a pause or by code 4099. onResumed reads it and always clears it.
     */
    var pendingRestart = false

    /** The controller's main-thread handler, under the name the beauty settings page clears it by. */
    val handler: android.os.Handler
        get() = mainHandler

    override fun bindView(view: View) {
        startLocalPreview()
    }
    /**
     * Counts this view as a camera user, paired with the decrement in onRelease.
     */
    override fun onViewReady() {
        RtcManager.refCount.set(RtcManager.refCount.get() + 1)
        AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("cam\$era% rc& ad'd ") + RtcManager.refCount.get())
    }

    /**
     * Decrements only when above zero, so the count never goes below zero. It then clears the
     * engine's local view on IO and detaches the surface from its parent and the container.
     */
    override fun onRelease() {
        val count = RtcManager.refCount
        if (count.get() > 0) {
            count.set(count.get() - 1)
            AppLogger.info(LOG_TAG, AppUtils.stripNoiseChars("cam\$era% rc& lo'ss ") + RtcManager.refCount.get())
        }
        ChatHelperUtils.scopeOf(lifecycleOwner).launch(Dispatchers.IO) {
            RtcManager.setupLocalViewNone()
        }
        surfaceView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        surfaceView = null
        container?.removeAllViews()
        AppLogger.d(LOG_TAG, AppUtils.stripNoiseChars("rem\$ove%All&Vie'ws"))
    }

    override fun onPaused() {
        pendingRestart = true

    }
    /**
     * Does nothing when rtcInit returns null. Otherwise it replaces the container's children with
     * a new full-size surface and binds it in RENDER_MODE_HIDDEN for the current uid. It then sets
     * a 640×480, 15 fps capture format and starts the preview.
     */
    fun startLocalPreview() {
        val rtcEngine = RtcManager.rtcInit()
        rtcEngine?.let {
            container?.let { cont ->
                val videoView = SurfaceView(MainApplication.instance).apply {
                  // Places this surface above other media surfaces while keeping it under the
                  // window itself.
                  this.setZOrderMediaOverlay(true)
                }
                surfaceView = videoView
                if (cont.childCount > 0) {
                    cont.removeAllViews()
                }
                // Only FrameLayout and RelativeLayout containers receive the view. For any other
                // container type the view is not added, though the engine is still bound to it
                // below.
                when (cont) {
                    is FrameLayout -> cont.addView(
                        (videoView),
                        FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )

                    is RelativeLayout -> cont.addView(
                        videoView,
                        RelativeLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    )
                }
                when (val surface = (videoView)) {
                    is TextureView -> {
                        RtcManager.engine?.setupLocalVideo(
                            VideoCanvas(
                                surface,
                                Constants.RENDER_MODE_HIDDEN,
                                AccountRepository.getUidAsInt()
                            )
                        )
                    }

                    is SurfaceView -> {
                        RtcManager.engine?.setupLocalVideo(
                            VideoCanvas(
                                surface,
                                Constants.RENDER_MODE_HIDDEN,
                                AccountRepository.getUidAsInt()
                            )
                        )
                    }
                }
            }
            // The first preview after RtcManager.enabled was false marks it enabled and switches
            // the camera once. Later calls keep the current camera.
            if (!RtcManager.enabled) {
                RtcManager.enabled = true
                it.switchCamera()
            }
            it.setCameraCapturerConfiguration(
                CameraCapturerConfiguration(
                    CameraCapturerConfiguration.CaptureFormat(
                        640,
                        480,
                        15
                    )
                )
            )

            // On Android 15 or later, the preview is stopped before it is started again.
            if (RtcManager.isAndroid15OrLater()) {
                it.stopPreview()
            }
            it.startPreview()
        }
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
        // 无需实现
    }

    /**
     * Schedules a restart through SwitchRunnable 1000 ms later, only for the two named pages and
     * only if a pause or code 4099 came first.
     */
    override fun onResumed() {
        if (pendingRestart && (pageName == "beauty_settings" || pageName == "before_live")) {
            mainHandler.postDelayed(SwitchRunnable(this, 4), 1000)
        }
        pendingRestart = false
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CallSignalCmdB) {
        when (event.code) {
            // Code 8198 restarts the preview, 4099 marks a pending restart, and 8193 with a
            // video-room payload clears the local view on IO.
            8198 -> {
                RtcManager.engine?.startPreview()
            }
            4099 -> {
                pendingRestart = true
            }

            8193 -> {
                val roomInfo = event.data
                if (roomInfo is LiveRoomInfo2) {
                    if (roomInfo.isVideoRoom) {
                        ChatHelperUtils.scopeOf(lifecycleOwner).launch(Dispatchers.IO) {
                            RtcManager.setupLocalViewNone()
                        }
                    }
                }
            }
        }
    }
}
