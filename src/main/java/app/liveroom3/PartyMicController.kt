/*
 * Turns party-room bus events into RTC mic operations: taking a seat, leaving it, muting the local
 * microphone and muting all remote audio. Each RTC call's integer result is logged and reported to
 * RoomTracker. A zero result posts a follow-up bus message; a non-zero one asks for a room
 * re-entry or sends a request through the mic view model, or both. remoteAudioMuted holds the
 * remote-mute choice and is reapplied on resume and on seat-list refresh. bindView must run before
 * any handler, because micViewModel is lateinit.
 */
package app.liveroom3

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.account3.Session.AccountRepository
import app.analytics4.RoomTracker
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import app.camera2.RunnableTask
import app.chat.floatwindow.FloatWindowManager
import app.eventbus.AppEventBus
import app.eventbus.RegisterEventBus as EventBusSubscriber
import app.live.model2.MicUpdate
import app.live.model2.MuteSoundInfo
import app.live.rtc.RtcManager
import app.liveroom.QuataTixController
import app.live2.BaseLiveController
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util5.LambdaWrapper
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo

@EventBusSubscriber
class PartyMicController(itemView: View, lifecycleOwner: LifecycleOwner) :
    BaseLiveController(itemView, lifecycleOwner, false) {

    companion object {
        /**
         * The tag is a decoded prefix followed by the class's simple name.
         */
        private val TAG = StringDecoder.decode("dq-") + PartyMicController::class.java.simpleName
    }

    /**
     * Posted to the main handler on every resume and removed in onDestroy, so it cannot run after
     * the controller is torn down.
     */
    private val pendingTask = RunnableTask(this, 4)
    private lateinit var micViewModel: QuataTixController

    /**
     * Changes through the 77838 message, which muteAllRemote posts after a successful call, and is
     * cleared by onRelease and by most room-info updates.
     */
    private var remoteAudioMuted = false
    /**
     * Set only when bindView sees pipMode 2, so that the first onRoomInfo after that keeps the
     * mute state taken from the floating window.
     */
    private var ignoreNextUpdate = false

    override fun bindView(itemView: View) {
        if (roomParams?.pipMode == 2) {
            ignoreNextUpdate = true
            // A missing floating-window room counts as not muted.
            remoteAudioMuted = FloatWindowManager.currentRoom?.muteSound ?: false
        }

        micViewModel = ViewModelProvider(activity).get(QuataTixController::class.java)
        AppLogger.i(TAG, StringDecoder.decode("ini\$tVi%ew"))
    }

    override fun onRelease() {
        remoteAudioMuted = false
    }

    private fun leaveMic() {
        RtcManager.instance.enableLocalVideo(false)
        val ret = RtcManager.delegate.leaveMic()
        AppLogger.i(TAG, "ago\$raL%eav&eMi'c l(eav)eMi*cRe+sul,t=$ret")
        RoomTracker.reportMicOperation(StringDecoder.decode("lea\$ve_%mic"), ret)
        // Falls back to a decoded default label when the room info, profile or label is null.
        RoomTracker.micType = viewModel.roomInfo.value?.profileInfo?.takeMicWayLabel
            ?: StringDecoder.decode("")

        // Code 77846 carries true after a successful takeMic and false after a successful leave.
        if (ret == 0) {
            AppEventBus.postMessage(LambdaWrapper(77840, StringDecoder.decode("lea\$ve")))
            AppEventBus.postMessage(LambdaWrapper(77846, false))
        } else {
            AppLogger.i(TAG, StringDecoder.decode("ago\$raL%eav&eMi'c r(eEn)ter*Roo+m"))
            reenterRoom()
            // Uses -1 as the mic id when the current user has no seat entry.
            val micId = viewModel.roomInfo.value?.getMicUserInfo(AccountRepository.getUserId(), null)?.micId ?: -1
            QuataTixController.fireMicRequest(
                micViewModel,
                StringDecoder.decode("lea\$ve"),
                micId,
                roomParams?.liveId ?: StringDecoder.decode("")
            )
        }
    }

    private fun adjustMicVolume(isOff: Boolean) {
        // isOff true mutes the local stream and false unmutes it; the same flag picks the "off" or
        // "on" status sent below.
        val result = RtcManager.delegate.muteLocalAudioStream(isOff)
        AppLogger.i(TAG, "ago\$raA%dju&stM'icV(olu)me *res+ult,=$result")
        RoomTracker.reportMicOperation(StringDecoder.decode("adj\$ust%_mi&c_v'olu(me"), result)

        val status = if (isOff) StringDecoder.decode("off") else StringDecoder.decode("on")
        if (result == 0) {
            AppEventBus.postMessage(LambdaWrapper(77840, status))
        } else {
            AppLogger.i(TAG, StringDecoder.decode("ago\$raA%dju&stM'icV(olu)me *reE+nte,rRo-om"))
            reenterRoom()
            val micId = viewModel.roomInfo.value?.getMicUserInfo(AccountRepository.getUserId(), null)?.micId ?: -1
            QuataTixController.fireMicRequest(
                micViewModel,
                status,
                micId,
                roomParams?.liveId ?: StringDecoder.decode("")
            )
        }
    }

    fun takeMic(video: Boolean) {
        RtcManager.instance.enableLocalVideo(video)
        val result = RtcManager.delegate.takeMic()
        AppLogger.i(TAG, "ago\$raT%ake&nMi'c r(esu)lt=$result")
        RoomTracker.reportMicOperation(StringDecoder.decode("tak\$e_m%ic"), result)

        // Only -7 and -1 ask for a room re-entry, yet every non-zero result sends the take
        // request. For example, -3 sends only the request, while -1 does both.
        if (result == -7 || result == -1) {
            AppLogger.i(TAG, StringDecoder.decode("ago\$raT%ake&nMi'c r(eEn)ter*Roo+m"))
            reenterRoom()
        }
        if (result == 0) {
            AppEventBus.postMessage(LambdaWrapper(77846, true))
        }
        if (result != 0) {
            val micId = viewModel.roomInfo.value?.getMicUserInfo(AccountRepository.getUserId(), null)?.micId ?: -1
            QuataTixController.fireMicRequest(
                micViewModel,
                StringDecoder.decode("tak\$e"),
                micId,
                roomParams?.liveId ?: StringDecoder.decode("")
            )
        }
    }

    private fun reenterRoom() {
        // No re-entry event is posted while the last enter attempt is recorded as
        // "enter_room_failed".
        if (viewModel.melraRaResult.value != "enter_room_failed") {
            AppEventBus.postEvent(4130, null)
        }
    }

    private fun muteAllRemote(entry: String?, isOff: Boolean, force: Boolean) {
        // While the call state is guarded nothing changes: no RTC call, no message, and
        // remoteAudioMuted stays as it was.
        if (CallStateGuard.isGuarded()) {
            AppLogger.e(TAG, StringDecoder.decode("ago\$raM%ute&All'Rem(ote)Aud*io +ign,ore-d,m.ute/=") + isOff)
            return
        }
        val result = RtcManager.delegate.muteAllRemoteAudioStreams(isOff)
        AppLogger.i(
            TAG,
            StringDecoder.decode("ago\$raM%ute&All'Rem(ote)Aud*io +res,ult-=") + result +
                StringDecoder.decode(",mu\$te=") + isOff
        )
        RoomTracker.reportMicOperation(StringDecoder.decode("mut\$e_a%ll_&rem'ote"), result)
        if (result == 0) {
            AppEventBus.postMessage(
                LambdaWrapper(
                    77838,
                    MuteSoundInfo(isOff, entry)
                )
            )
            // Unmuting runs the invalid-user pass with an empty callback, only to refresh
            // invalidMicIndexes before they are muted again.
            if (!isOff) {
                micViewModel.processInvalidUsers(viewModel.roomInfo.value?.micList) {}
                // Seats that are not valid stay muted after everything else was unmuted
                micViewModel.invalidMicIndexes?.forEach {
                    try {
                        RtcManager.instance.muteRemoteAudioStream(it, true)
                    } catch (e: Exception) {
                        AppLogger.e(StringDecoder.decode("xhs\$-lo%g"), "dq-\$sec%uri&tyF'orE(ach) er*ror+ $e")
                        // This return leaves muteAllRemote entirely, so any indexes after the
                        // failing one are not processed.
                        return
                    }
                }
            }
        } else if (force) {
            reenterRoom()
        }
    }

    override fun onRoomInfo(params: LiveRoomInfo) {
        when {
            // With the flag set, one update keeps the restored mute state and clears the flag;
            // every other update resets the remote mute to off.
            ignoreNextUpdate -> ignoreNextUpdate = false
            else -> remoteAudioMuted = false
        }
    }

    override fun onResumed() {
        mainHandler.post(pendingTask)
        muteAllRemote(null, remoteAudioMuted, false)
        // On Android 15 or later, a seat with video on has local video turned off and then on
        // again. Users without a seat entry skip this.
        if (RtcManager.isAndroid15OrLater()) {
            val micInfo =
                viewModel.roomInfo.value?.getMicUserInfo(AccountRepository.getUserId(), null)
            micInfo ?: return
            if (micInfo.videoStatus == "on") {
                AppLogger.d(TAG, StringDecoder.decode("res\$et %loc&al 'vid(eo."))
                RtcManager.instance.enableLocalVideo(false)
                RtcManager.instance.enableLocalVideo(true)
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mainHandler.removeCallbacks(pendingTask)
        super.onDestroy(owner)
    }


    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    fun onPartyRoomEvent(event: LambdaWrapper) {
        // All bus codes are dropped unless the room is multi-user.
        if (!this.isMultiUser()) return
        val data = event.payload
        when (event.code) {
            // Own seat state from a fresh mic list
            77825 -> {
                val userId = AccountRepository.getUserId()
                val micList = (data as? MicUpdate)?.micList
                val micInfo = micList?.find { it.uid == userId }
                // If the user is not in the list, both flags are false, so takeMic runs with video
                // off and the local mic is muted.
                val isTakeMic = micInfo?.videoStatus == "on"
                val isSoundOn = micInfo?.soundStatus == "on"
                takeMic(isTakeMic)
                RtcManager.instance.muteLocalAudioStream(!isSoundOn)
            }

            77826 -> {
                // Only an explicit false payload triggers leaving; true and other types are
                // ignored.
                if (data is Boolean && data == false) {
                    leaveMic()
                }
            }

            77827 -> {
                if (data is MuteSoundInfo) {
                    // The payload's muted flag drives the call, and force is true, so a failed
                    // call can request a room re-entry.
                    muteAllRemote(data.soundName, data.muted, true)
                }
            }
            // Mute or unmute the local microphone
            77828 -> {
                when (data) {
                    is Boolean -> adjustMicVolume(data)
                    is MicUpdate -> {
                        val changeType = data.changeEvent?.changeType
                        // A change type of "on" unmutes; anything else, including a null event,
                        // mutes.
                        adjustMicVolume(changeType != "on")
                    }
                }
            }
            // Removed from the seat by the owner
            77830 -> {
                if (data is MicUpdate) {
                    val changedUid = data.changeEvent?.changeUid
                    // Only acts when the changed uid is the current user's, so removals of other
                    // seats are ignored here.
                    if (AccountRepository.getUserId() == changedUid) {
                        leaveMic()
                        ToastUtils.showShortText(ResourceUtils.getStringById(R.string.removed_from_the_mic_by_the_owner))
                    }
                }
            }
            // Seat list refreshed
            77835 -> {
                // Refreshes are skipped while the call state is guarded or a private call is
                // ready.
                if (CallStateGuard.isGuarded() || CallStateManager.instance.isPrivateCallReady()){
                    AppLogger.e(TAG, StringDecoder.decode("EVE\$NT_%REF&RES'H_M(IC_)SEA*T，r+efr,esh- ig.nor/ed"))
                    return
                }
                if (data is MicUpdate) {
                    val micList = data.micList
                    // Each value passed to the callback has its remote audio unmuted, unless
                    // remote audio is muted as a whole.
                    micViewModel.processInvalidUsers(micList){
                        if (!remoteAudioMuted){
                            RtcManager.instance.muteRemoteAudioStream(it, false)
                        }
                    }
                    val self = viewModel.roomInfo.value?.getMicUserInfo(AccountRepository.getUserId(), micList)
                    // Without a seat in the new list, the local mic is muted and takeMic is not
                    // called.
                    if (self == null) {
                        RtcManager.instance.muteLocalAudioStream(true)
                    } else {
                        // Only a "taken" seat runs takeMic again; any sound status other than "on"
                        // mutes the local mic.
                        if (self.micStatus == "taken") {
                            takeMic(self.videoStatus == "on")
                        }
                        if (self.soundStatus == "on") {
                            RtcManager.instance.muteLocalAudioStream(false)
                        } else {
                            RtcManager.instance.muteLocalAudioStream(true)
                        }
                    }

                    // Reapplying the stored remote mute last means a muted room mutes every stream
                    // unmuted above. When it is unmuted, the invalid seats are muted again.
                    muteAllRemote(null, remoteAudioMuted, false)
                }
            }
            // A speaker without a seat is muted completely
            77837 -> {
                if (data is Int) {
                    // Both the audio and video of that stream are muted; the results are only
                    // logged.
                    val audioResult = RtcManager.delegate.muteRemoteAudioStream(data, true)
                    val videoResult = RtcManager.delegate.muteRemoteVideoStream(data, true)
                    AppLogger.d(
                        TAG,
                        "EVE\$NT_%NO_&MIC'_SE(AT_)SPE*AKE+R m,ute-Rem.ote/Aud0ioR1esu2lt=$audioResult, m\$ute%Vid&eoR'et $videoResult"
                    )
                }
            }
            77838 -> {
                (data as? MuteSoundInfo)?.apply {
                    // Keeps remoteAudioMuted in step with the last successful muteAllRemote, which
                    // posts this code itself.
                    remoteAudioMuted = muted
                }
            }
        }
    }
}
