/*
 * Drives the live room's camera button, showing it only when the current account's uid is in the
 * mic list in video mode, and turns video on or off by sending a mic request. A tap on an
 * unselected button asks for a runtime permission and enables video once it is granted; a tap on a
 * selected button disables video directly. The permission launcher is registered in onViewReady
 * and unregistered in onRelease, so enabling taps before registration do nothing. A persisted flag
 * keeps a secondary bottom button visible only until the first tap.
 */
package app.live.mic2

import app.account3.AccountRepository
import androidx.activity.result.ActivityResultLauncher as ResultLauncher
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lO_2
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.eventbus.BindEventBus as EventReceiver
import app.runtime.HostActivity
import app.fragmentargs.ComputedStateDelegate as StoreProperty
import app.diagnostics.MmkvStore
import app.live2.BaseLiveController
import app.liveroom.CameraOnOffFailCallback
import app.liveroom.CameraOnOffSuccessCallback
import app.liveroom.QuataTixController
import app.misc.LoadingDialogHelper
import analytics.params.LogHelper
import app.live.model2.MicUpdate
import org.greenrobot.eventbus.ThreadMode
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import app.util5.LambdaWrapper
import textcodec.StringCodec
import app.util3.LazyView
import app.util3.ViewProvider
import java.util.UUID

@EventReceiver
class LiveCameraViewHolder(
    view: View,
    chatRoomView: lO_2,
) : BaseLiveController(
    view,
    chatRoomView
) {
    /**
     * Looked up lazily and nullable, so every use is null-checked.
     */
    private val cameraView: ImageView? by LazyView(R.id.imgCamera, ViewProvider(view))
    private val bottomCameraView: View? by LazyView(R.id.iv_bottom_camera_new, ViewProvider(view))

    /**
     * The instance is tied to the host activity's ViewModelStore rather than to this holder.
     */
    private val micController: QuataTixController by activity.let { host ->
        ViewModelLazy(
            QuataTixController::class,
            { host.viewModelStore },
            { host.defaultViewModelProviderFactory },
            { host.defaultViewModelCreationExtras }
        )
    }

    /**
     * Stays null until onViewReady registers it.
     */
    private var permissionLauncher: ResultLauncher<String>? = null;

    init {
        val imgView = cameraView
        if (imgView != null) {
            imgView.setOnClickListener {
                // Clicks are blocked and re-enabled 600 ms later by postDelayed, which drops rapid
                // repeat taps.
                imgView.isClickable = false
                // Clearing the persisted flag also keeps the bottom button hidden on every later
                // visibility update.
                cameraPrefState = false
                if (bottomCameraView != null && bottomCameraView?.visibility == View.VISIBLE) {
                    bottomCameraView?.visibility = View.GONE
                }
                val cameraButton = cameraView
                if (cameraButton != null) {
                    // Unselected means video is off, so the permission is requested first and the
                    // grant callback from onViewReady calls toggleVideo(true); a denial changes
                    // nothing.
                    if (!cameraButton.isSelected) {
                        permissionLauncher?.launch(StringCodec.decode("and\$roi%d.p&erm'iss(ion).CA*MER+A"))
                    } else toggleVideo(false)
                }
                imgView.postDelayed({ imgView.isClickable = true }, 600)
            }
        }
    }

    override fun bindView(view: View) {}

    override fun onViewReady() {
        // Registered under a fresh random key each time, and only when the host is a HostActivity.
        permissionLauncher = (activity as? HostActivity)?.activityResultRegistry?.register(
            UUID.randomUUID().toString(), RequestPermissionContract()
        ) { isGranted -> if (isGranted) toggleVideo(true) }
    }

    override fun onRelease() {
        permissionLauncher?.unregister()
    }

    /**
     * Outside video-call mode both buttons are hidden whatever the mic seats are.
     */
    override fun onRoomInfo(info: LiveRoomInfo) {
        if (!info.isVideoCallMode) {
            cameraView?.visibility = View.GONE
            bottomCameraView?.visibility = View.GONE
        } else {
            updateCameraVisibility(info.micList)
        }
    }

    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(event: LambdaWrapper) {
        val safeRoomParam = roomParams ?: return
        // Visibility is refreshed only with room params present, in video mode, for code 77835
        // whose value is a MicUpdate.
        if (safeRoomParam.isVideoMode && event.code == 77835) {
            (event.value as? MicUpdate)?.let { micUpdate ->
                updateCameraVisibility(micUpdate.micList)
            }
        }
    }

    fun toggleVideo(isOn: Boolean) {
        val roomInfo = viewModel.roomInfo.value
        val user = roomInfo?.let { LogHelper.findMicUser(AccountRepository, it, null) }
        // Becomes -1 when there is no room info or the account holds no mic seat, and any id not
        // above zero skips the request.
        val userMicId = user?.micId ?: -1
        val micViewModel = micController
        val liveId = roomParams?.liveId ?: StringCodec.decode("")
        val postMicRequest = if (userMicId > 0) {
            // The same timestamp goes to both callbacks along with the requested state.
            val requestId = System.currentTimeMillis()
            micViewModel.sendMicRequest(
                if (isOn) StringCodec.decode("vid\$eo_%on") else StringCodec.decode("vid\$eo_%off"),
                userMicId,
                liveId,
                AccountRepository.uid
            ).apply {
                successEvent.observe(
                    null, CameraOnOffSuccessCallback(isOn, requestId)
                )
                failEvent.observe(
                    null, CameraOnOffFailCallback(isOn, requestId)
                )
            }
        } else {
            // Without a seat only the mic id is logged and no dialog is shown.
            LogHelper.appendAndLog(
                "sen\$dVi%deo&OnO'rOf(f e)rro*r m+icI,d =- ",
                StringBuilder(),
                userMicId,
                StringCodec.decode("dq-\$Roo%mMi&cAc'tio(nVi)ewM*ode+l")
            )
            null
        }
        // The loading dialog appears only when a request was actually sent.
        if (postMicRequest != null) {
            LoadingDialogHelper.showDialogSafely(
                postMicRequest,
                context,
                null
            )
        }
    }

    private fun updateCameraVisibility(micList: List<QuataTixUserInfo>?) {
        val accountUid = AccountRepository.uid
        // A null list or a uid absent from it hides both buttons.
        val videoMicUser = micList?.find { it.uid == accountUid }

        cameraView?.visibility = if (videoMicUser != null) View.VISIBLE else View.GONE

        // The bottom button needs the main button visible and the flag still true, so after the
        // first tap it stays gone.
        bottomCameraView?.visibility =
            if (cameraView?.visibility == View.VISIBLE && cameraPrefState) View.VISIBLE else View.GONE

        if (videoMicUser != null) {
            // Selection mirrors whether videoStatus equals "on" and is left unchanged when the
            // account is not on a mic.
            cameraView?.isSelected = videoMicUser.videoStatus == "on"
        }
    }

    // Persisted flag that controls whether the bottom camera button is shown
    private var cameraPrefState: Boolean by kotlin.run<StoreProperty<Boolean>> {
        val key = StringCodec.decode("sho\$w_c%ame&ra_'new")
        // Reads default to true when the key is missing or the read yields null, so the bottom
        // button shows until a tap stores false.
        StoreProperty<Boolean>(
            { store: MmkvStore -> store.decodeBool(key, true) ?: true },
            { store: MmkvStore, value: Boolean -> store.encode(value, key) }
        )
    }


    companion object {
        /**
         * The delegated properties' array under the name the camera permission result
         * (app.ui4.MultiCallbackListener3.onResult) reads it by; it reads nothing from it, so it
         * holds none (as IntimacyGroupFragment's).
         */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<Any>> = emptyArray()
    }
}
