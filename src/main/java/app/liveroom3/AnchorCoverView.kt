/*
 * Drives the anchor cover image, a loading spinner and a leave notice inside a live room
 * controller. It reacts to four inputs: the admin LiveData, room info, event bus status codes and
 * room mode updates. All four share the isAnchorLeave flag, which decides whether the cover and
 * notice stay up. isUpdating and loadJob coordinate the delayed spinner that bindView schedules
 * with the arrival of room info: onRoomInfo cancels that job and suppresses it.
 */
package app.liveroom3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.eventbus.BindEventBus
import app.diagnostics.setVisible
import org.greenrobot.eventbus.Subscribe
import app.imageload.ImageLoader
import app.live.model2.PkRoomState
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.misc.ViewUtils
import app.pk.message.AnchorStatusChangeCmd
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.UserConfigStore
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class AnchorCoverView(view: View, lifecycleOwner: LifecycleOwner) :
    BaseLiveController(view, lifecycleOwner) {

    companion object {
        private val TAG = AppUtils.stripNoiseChars("dq-") + AnchorCoverView::class.java.simpleName
        private val DEFAULT_COVER_RES = R.mipmap.bg_cover_list_default
    }

    private lateinit var ivLoading: View
    private var tvPublicChatTip: TextView? = null
    private lateinit var ivAnchorCover: ImageView
    private lateinit var tvAnchorLeave: TextView
    /**
     * True while the anchor is treated as absent. hideLoadingState reads it to decide whether the
     * cover stays visible; onRoomInfo, the status events and onRoomUpdated set or read it.
     */
    private var isAnchorLeave = false
    /**
     * Becomes true once room info arrives and stops the delayed showCover in bindView. Only
     * onRelease resets it.
     */
    private var isUpdating = false

    /**
     * Pending delayed spinner launched by bindView; onRoomInfo cancels it and clears the
     * reference.
     */
    private var loadJob: Job? = null

    override fun observeRoomState() {
        super.observeRoomState()
        // An admin value of true shows the cover and spinner. A value of false hides the spinner,
        // except in pk mode, where the spinner is left as it is.
        viewModel.isAdmin.observe(lifecycleOwner, Observer { isOwned ->
            if (isOwned) {
                showCover()
            } else {
                if (!isPk) {
                    hideLoadingState()
                }
            }
        })
    }

    /**
     * Loads the avatar, makes the cover visible and starts the spinner animation.
     */
    private fun showCover() {
        AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("sho\$wLo%adi&ng 'isS(how)Cov*er"))
        val avatarUrl = anchorAvatarUrl
        loadCoverImage(avatarUrl)
        showCoverImage()
        setVisible(ivLoading, true)
        ViewUtils.startLoadingAnimation(ivLoading)
    }

    /**
     * Only the update flag is reset, so a later delayed job from bindView can show the spinner
     * again.
     */
    override fun onRelease() {
        isUpdating = false
    }

    override fun bindView(view: View) {
        val root = this.view
        ivLoading = root.findViewById(R.id.ivLoading)
        tvPublicChatTip = root.findViewById(R.id.tvPublicChatTip)
        ivAnchorCover = root.findViewById(R.id.ivAnchorCover)
        tvAnchorLeave = root.findViewById(R.id.tvAnchorLeave)

        val param = roomParams
        // The early cover and delayed spinner apply only when roomParams exists and reports
        // isRoomType0.
        if (param != null && param.isRoomType0()) {
            val url = anchorAvatarUrl
            loadCoverImage(url)
            // Shows the loading state shortly after binding unless room info has arrived meanwhile
            loadJob = lifecycleOwner.lifecycleScope.launch {
                // The 10 ms wait gives room info a chance to arrive first; if it does, isUpdating
                // is true and the spinner is skipped.
                delay(10)
                if (!isUpdating) {
                    showCover()
                }
            }
        }
    }

    override fun onViewReady() {
        val url = anchorAvatarUrl
        // Logs only whether a URL exists, not the URL itself.
        AppLogger.info(TAG, AppUtils.stripNoiseChars("ava\$tar%Url& ") + (url != null))
        loadCoverImage(url)
    }

    override fun onResumed() {
        // When the anchor is marked absent, the spinner is stopped on resume so it cannot linger
        // over the leave notice.
        if (isAnchorLeave) {
            ivLoading.clearAnimation()
            setVisible(ivLoading, false)
        }
    }

    private fun hideLoadingState() {
        ivLoading.clearAnimation()
        setVisible(ivLoading, false)
        // The cover stays shown only when the anchor is absent. For example, isAnchorLeave=false
        // hides both the spinner and the cover.
        setVisible(ivAnchorCover, isAnchorLeave)
        AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("hid\$eLo%adi&ng 'isA(nch)orL*eav+e=") + isAnchorLeave.toString())
    }

    private fun loadCoverImage(url: String?) {
        // Locked rooms never load a cover image.
        if (isRoomLocked()) {
            return
        }
        AppLogger.instance.debug(TAG, "loa\$dCo%ver&Ima'ge " + url)
        ImageLoader.loadSimple(ivAnchorCover, url, DEFAULT_COVER_RES)
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        // Marking the update before cancelling keeps a delayed job that has already resumed from
        // calling showCover.
        isUpdating = true
        loadJob?.cancel()
        loadJob = null

        // Non-normal rooms hide the spinner and cover, then return without touching isAnchorLeave.
        if (!roomInfo.isRoomTypeNormal()) {
            hideLoadingState()
            setVisible(ivAnchorCover, false)
            AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("hid\$eAn%cho&rCo'ver"))
            return
        }

        val anchorInfo = roomInfo.anchorInfo
        // Missing anchor info, a busy status or a non-living status each count as absent. For
        // example, living and not busy gives false.
        isAnchorLeave = anchorInfo == null || anchorInfo.isBusyStatus || !anchorInfo.isLivingStatus
        // In pk mode the leave UI is hidden whatever the flag says.
        if (roomInfo.isPkLive()) {
            hideLoadingState()
            showAnchorLeaveState(false)
            AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("onR\$oom%Inf&oCh'ang(ed )hid*e b+y p,k m-ode"))
        } else {
            // A present anchor leaves the current spinner and cover state unchanged.
            if (isAnchorLeave) {
                hideLoadingState()
                showAnchorLeaveState(isAnchorLeave)
                AppLogger.info(TAG, AppUtils.stripNoiseChars("onR\$oom%Inf&oCh'ang(ed )isA*nch+orL,eav-e"))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(codedStatus: CodedStatus) {
        // All status events are ignored unless the room is in screen share.
        if (!isScreenShare()) return
        when (codedStatus.code) {
            4098 -> {
                // Hides the leave UI only when the anchor is not already flagged absent; the flag
                // itself is unchanged.
                if (!isAnchorLeave) {
                    showAnchorLeaveState(false)
                }
            }

            4112 -> {
                // Clears the flag, hiding the leave UI first if it was set.
                if (isAnchorLeave) {
                    showAnchorLeaveState(false)
                }
                isAnchorLeave = false
                AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("isA\$nch%orL&eav'e3=") + isAnchorLeave.toString() + ",is\$Anc%hor&Pk=" + isPk)
            }

            4114 -> {
                // The event value is taken as the new flag. In pk mode the flag is stored but the
                // UI is left alone.
                isAnchorLeave = codedStatus.value as Boolean
                if (isPk) return
                if (isAnchorLeave) {
                    hideLoadingState()
                }
                AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("EVE\$NT_%ANC&HOR'_LE(AVE) ") + isAnchorLeave)
                showAnchorLeaveState(isAnchorLeave)
            }

            4134 -> {
                val runBusinessStatusChangeCmd = codedStatus.value as? AnchorStatusChangeCmd
                if (runBusinessStatusChangeCmd != null) {
                    // Compares the command's anchor uid with the owner session id as strings.
                    val isSameAnchor =
                        runBusinessStatusChangeCmd.anchorUid == viewModel.ownerSessionId.value.toString()
                    AppLogger.info(TAG, AppUtils.stripNoiseChars("isS\$ame%Anc&hor'=") + isSameAnchor)

                    if (runBusinessStatusChangeCmd.isStatusOne()) {
                        // With status one, the flag becomes true for this anchor and false for any
                        // other uid, so another anchor's event clears the leave state.
                        isAnchorLeave = isSameAnchor
                        AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("isA\$nch%orL&eav'e=") + isAnchorLeave.toString() + ",is\$Anc%hor&Pk=" + isPk)
                        if (isPk) return
                        hideLoadingState()
                        showAnchorLeaveState(isAnchorLeave)

                    } else if (runBusinessStatusChangeCmd.isStatusTwo()) {
                        // With status two, only a matching anchor clears the flag and hides the
                        // leave UI.
                        if (isSameAnchor) {
                            isAnchorLeave = false
                            showAnchorLeaveState(false)
                        }
                    }
                    AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("isA\$nch%orL&eav'e2=") + isAnchorLeave.toString() + ",is\$Anc%hor&Pk=" + isPk)
                }
            }
        }
    }

    override fun onRoomUpdated(roomMode: PkRoomState) {
        AppLogger.instance.debug(TAG, StringBuilder().append(AppUtils.stripNoiseChars("onS\$wit%chR&oom'Mod(e i)sAn*cho+rPk,=")).append(isPk)
                .append(",is\$Anc%hor&Lea've=").append(isAnchorLeave).toString()
        )
        // Pk mode only hides the spinner; otherwise the leave UI is refreshed from the stored
        // flag.
        if (isPk) {
            hideLoadingState()
        } else {
            showAnchorLeaveState(isAnchorLeave)
        }

    }

    private val anchorAvatarUrl: String?
        get() {
            // roomParams' avatar wins; the room info LiveData is used only when that is null.
            val url = roomParams?.anchorInfo?.avatarUrl
            if(url != null)return url
            return viewModel.roomInfo.value?.anchorInfo?.avatarUrl
        }

    private fun showAnchorLeaveState(showLeaveState: Boolean) {
        // User config is consulted only during screen share; otherwise it is null and
        // tvAnchorLeave is used.
        val userConfig = if (isScreenShare()) {
            UserConfigStore.getUserConfig()
        } else {
            null
        }
        val switchConfig = userConfig?.switchConfig
        // showContentInLive routes the notice to tvPublicChatTip and hides tvAnchorLeave;
        // otherwise the reverse.
        if (switchConfig != null && switchConfig.showContentInLive) {
            tvPublicChatTip?.let { setVisible(it, showLeaveState) }
            ViewUtils.makeGone(tvAnchorLeave)
        } else {
            setVisible(tvAnchorLeave, showLeaveState)
            ViewUtils.makeGone(tvPublicChatTip)
        }
        // Showing the notice also shows and reloads the cover, and writes the same leave string
        // into both text views.
        if (showLeaveState) {
            showCoverImage()
            loadCoverImage(anchorAvatarUrl)
            val leaveStr = ResourceUtils.getStringById(R.string.text_room_anchor_leave_tips)
            AppLogger.instance.debug(TAG, StringBuilder().append(AppUtils.stripNoiseChars("sho\$wAn%cho&rLe'ave(UI=")).append(showLeaveState)
                    .append(AppUtils.stripNoiseChars(",le\$ave%Str&=")).append(leaveStr).toString()
            )
            tvAnchorLeave.text = leaveStr
            tvPublicChatTip?.text = leaveStr
        } else {
            // Hiding the notice hides the cover too; the text views' visibility was already set
            // above.
            setVisible(ivAnchorCover, false)
            AppLogger.instance.debug(TAG, AppUtils.stripNoiseChars("hid\$eAn%cho&rCo'ver"))
        }
    }

    private fun showCoverImage() {
        setVisible(ivAnchorCover, true)
        AppLogger.instance.debug(TAG, StringBuilder().append(AppUtils.stripNoiseChars("sho\$wAn%cho&rCo'ver(2=")).append(isAnchorLeave).toString())
    }
}
