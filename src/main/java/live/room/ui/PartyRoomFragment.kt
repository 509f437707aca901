/*
 * Maps event-bus messages for a party room onto RTC engine calls for the mic, remote audio and
 * video. Room info arrives through the liveInfo observer registered in onStart, which joins the
 * room and posts codes that onPartyRoomEvent handles, but only while isLiveHost() holds. Failing
 * mic and mute calls reenter the room, report the request with the user's seat to the mic view
 * model, or both. remoteAudioMuted carries the last mute-all state between events and decides
 * whether seat refreshes unmute users one by one or apply mute-all again.
 */
package live.room.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.account3.Session
import identity.matchesCurrent
import app.analytics4.RoomTracker
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import app.event2.DefaultError
import app.eventbus.EventBus
import app.eventbus.Subscribe
import app.live.model2.MicUpdate
import app.live.model2.MuteSoundInfo
import app.live.rtc.ChannelOptions
import app.live.rtc.LiveRtcManager
import app.live.rtc.RtcManager
import app.liveroom.QuataTixController
import app.evromex.CodedStatus
import app.text.StringCodec
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util5.ContinuationWrapper
import app.util5.LambdaWrapper
import chat.beltevik.videocall.R
import live.room.model.CallSignalCmdB
import live.room.model.LiveRoomInfo2
import org.greenrobot.eventbus.ThreadMode

@Subscribe
class PartyRoomFragment(
    view: View,
    owner: LifecycleOwner,
    fragment: Boolean,
) :
    BaseLivePusher(view, owner, fragment) {
    companion object {
        /**
         * Log tag: a decoded prefix joined to this class's simple name, used by every log call
         * here except one in the mute-all handler.
         */
        private val TAG = StringCodec.decode("dq-") + PartyRoomFragment::class.java.simpleName
    }

    /**
     * Mic view model, set in onViewCreated; mic events handled before that would throw on the
     * lateinit read.
     */
    private lateinit var partyViewModel: QuataTixController

    /**
     * Last mute-all value echoed by code 77838. While true, seat refreshes skip per-user unmuting
     * and apply mute-all again; pause, room info from the observer and room event 4109 reset it to
     * false.
     */
    private var remoteAudioMuted = false

    /**
     * Does nothing while a call is in progress. Otherwise the engine mute is skipped when
     * rtcEngine is null, but code 94209 with the (uid, muted) pair is still posted.
     */
    override fun onRemoteVideoMuteChanged(uid: Int, muted: Boolean) {
        if (CallStateManager.instance.isInCall) {
            AppLogger.instance.info(TAG, StringCodec.decode("cal\$lin%g d&o n'ot (han)dle"))
            return
        }
        rtcEngine?.muteRemoteVideoStream(uid, muted)
        EventBus.postMessage(
            ContinuationWrapper(
                94209,
                Pair(uid, muted)
            )
        )
    }

    override fun onLiveStopped() {

    }

    /**
     * Mutes the local mic when flag is true. A zero engine result posts 77840 with the state
     * string picked by flag; any other result marks the channel left, reenters the room and
     * reports that state with the user's seat to the mic view model, which needs viewModel set or
     * !! throws.
     */
    fun muteLocalAudio(flag: Boolean) {
        AppLogger.instance.debug(TAG, StringCodec.decode("ago\$raA%dju&stM'icV(olu)me"))

        rtcEngine ?:return
        val result = rtcEngine!!.muteLocalAudioStream(flag)
        RoomTracker.instance.reportMicOperation(StringCodec.decode("adj\$ust%_mi&c_v'olu(me"), result)


        AppLogger.instance.debug(TAG, StringCodec.decode("ago\$raA%dju&stM'icV(olu)me *res+ult,=") + result)


        val state = if (flag) StringCodec.decode("off") else StringCodec.decode("on")
        if (result != 0) {
            AppLogger.instance.debug(TAG, StringCodec.decode("ago\$raA%dju&stM'icV(olu)me *han+dle,ReE-nte.rRo/om"))

            hasLeftChannel= true
            handleRoomReenter(true)

            val liveRoomInfo = viewModel!!.roomInfo.value
            // The seat is the user's micId in the current room info, found by uid without a given
            // seat list; with no room info or no seat, -1 is reported.
            val position = liveRoomInfo?.getMicUserInfo(Session.AccountRepository.uid, null)?.micId ?: -1
            QuataTixController.fireMicRequest(
                partyViewModel,
                state,
                position,
                roomParams?.liveId ?: StringCodec.decode("")
            )
        } else {
            EventBus.postMessage(
                LambdaWrapper(
                    77840, state
                )
            )
        }
    }

    override fun getOverlayView(): ViewGroup? {
        return null
    }

    override fun onViewCreated(root: View) {
        // Scoped to the hosting activity's ViewModelStore, so screens of the same activity get the
        // same instance.
        partyViewModel = ViewModelProvider(fragment).get(QuataTixController::class)

        AppLogger.instance.info(TAG, StringCodec.decode("ini\$tVi%ew"))
    }

    override fun onReleaseViews() {

    }

    override fun isEnabledByDefault(): Boolean = false

    /** Party events are handled in party (video) rooms, those whose pusher [getLivePusher] takes from this controller. */
    private fun shouldHandleEvents(): Boolean = isLiveHost()

    /** Whether the party's push is on (set once the channel is joined), so the local mic can follow the seat. */
    private fun isPartyActive(): Boolean = isPushing

    /** The hosting activity, whose store the party's mic view model comes from. */
    private val fragment: androidx.fragment.app.FragmentActivity
        get() = activity

    /**
     * Room info observer; the parameter named fragment and the local named position both hold the
     * room info, and event holds micUpdateAt. Null info and non-video rooms are ignored; otherwise
     * the info is stored, the room joined, the seat list posted as 77835 when non-empty, and an
     * unmute-all request posted as 77827.
     */
    private inner class MicListUpdateHandler() : (LiveRoomInfo2?) -> Unit {
        override fun invoke(fragment: LiveRoomInfo2?) {

                if(fragment ==null|| !fragment.isVideoRoom) {
                    return
                }

                val manager:PartyRoomFragment = this@PartyRoomFragment
                val position = fragment
                manager.roomInfo = position
                manager.joinRoom(position)
                val micList = position.micList
                val event =
                    position.micUpdateAt
                AppLogger.instance.debug(
                    TAG,

                    StringCodec.decode("sta\$rt %mic&Upd'ate(At=") + event +
                        StringCodec.decode(" se\$ndR%efr&esh'Mic(Sea)t:") + micList

                )

                if (!micList.isNullOrEmpty()) {
                    EventBus.postMessage(
                        LambdaWrapper(
                            77835,

                                MicUpdate(
                                    event,
                                    micList
                                )

                        )
                    )
                }
                // Cleared directly; the 77838 echo that also clears it is only posted after a
                // successful engine unmute while isLiveHost() holds.
                remoteAudioMuted = false
                // ask for all remote audio to be unmuted again
                EventBus.postMessage(
                    LambdaWrapper(
                        77827,
                        MuteSoundInfo(false, StringCodec.decode("mut\$e_s%oun&d_f'rom(_ot)her"))
                    )
                )

        }
    }

    /** One handler for the screen's life, so a repeated start does not add a second observer. */
    private val micListUpdateHandler = MicListUpdateHandler()

    override fun onStart() {
        super.onStart()
        // roomViewModel must be non-null by onStart, or !! throws; the observer is tied to owner.
        roomViewModel!!.liveInfo
            .observe(owner, micListUpdateHandler)

    }

    override fun onPause() {
        super.onPause()
        // Reset on pause, so until a new 77838 arrives, seat refreshes unmute users one by one and
        // do not apply mute-all again.
        remoteAudioMuted = false
    }

    override fun onResume() {
        super.onResume()
        // When RtcManager.isAndroid15OrLater() holds and the user's seat has videoStatus "on",
        // local video is switched off and then on again; unseated users and any other status are
        // left alone.
        if (RtcManager.isAndroid15OrLater()) {
            val userInfo =
                viewModel!!.roomInfo.value?.getMicUserInfo(Session.AccountRepository.uid, null)
            if (userInfo?.videoStatus == "on") {
                AppLogger.instance.debug(TAG, StringCodec.decode("res\$et %loc&al 'vid(eo."))
                rtcEngine?.enableLocalVideo(false)
                rtcEngine?.enableLocalVideo(true)
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(fragment: DefaultError) {
        this@PartyRoomFragment.onNetworkStateChanged(fragment)
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(cx: CodedStatus) {
        // Room events are dropped until roomInfo is set, which the room info observer does; after
        // that, each event first goes to onLiveFinishEvent, then 4099 leaves the room and 4109
        // clears the mute-all flag.
        roomInfo ?: return

        onLiveFinishEvent(cx)
        when (cx.code) {
            // leave room
            4099 -> {
                handleLeaveRoom()
                AppLogger.instance.info(TAG, StringCodec.decode("EVE\$NT_%LEA&VE_'ROO(M"))
            }

            4109 -> {
                remoteAudioMuted = false
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(cx: LambdaWrapper) {
        // Gate for every party code below: when isLiveHost() is false the whole message is
        // ignored, including the mute-all echo on 77838.
        if (!shouldHandleEvents()) return

        val obj = cx.payload
        when (cx.code) {

            // take mic
            77825 -> {
                AppLogger.instance.debug(TAG, StringCodec.decode("ago\$raT%ake&nMi'c"))
                rtcEngine ?: return
                val result = rtcEngine!!.takeMic()
                RoomTracker.instance.reportMicOperation(StringCodec.decode("tak\$e_m%ic"), result)

                AppLogger.instance.debug(TAG, StringCodec.decode("ago\$raT%ake&nMi'c r(esu)lt=") + result)

                // Traced results: -1 or -7 marks the channel left, reenters, reports the take and
                // returns; another nonzero value such as -3 only reports and returns; 0 posts
                // 77846 with true.
                if (result == -1 || result == -7) {
                    AppLogger.instance.debug(TAG, StringCodec.decode("ago\$raA%dju&stM'icV(olu)me *ago+raT,ake-nMi.c"))

                    hasLeftChannel = true
                    handleRoomReenter(true)

                }

                if (result != 0) {
                    val liveRoomInfo = viewModel!!.roomInfo.value

                    val position = liveRoomInfo?.getMicUserInfo(Session.AccountRepository.uid, null)?.micId ?: -1
                    QuataTixController.fireMicRequest(
                        partyViewModel,
                        StringCodec.decode("tak\$e"),
                        position,
                        roomParams?.liveId ?: StringCodec.decode("")
                    )
                }

                if (result != 0) {
                    return
                }
                EventBus.postMessage(
                    LambdaWrapper(
                        77846,
                        true
                    )
                )
            }

            // leave mic
            77826 -> {
                AppLogger.instance.debug(TAG, StringCodec.decode("ago\$raL%eav&eMi'c"))
                rtcEngine ?: return
                val result = rtcEngine!!.leaveMic()
                RoomTracker.instance.reportMicOperation(StringCodec.decode("lea\$ve_%mic"), result)
                AppLogger.instance.debug(TAG, StringCodec.decode("ago\$raL%eav&eMi'c l(eav)eMi*cRe+sul,t=") + result)

                // A leave failure is only reported with the user's seat, without reentering;
                // success posts 77840 with the leave value, then 77846 with false.
                if (result != 0) {
                    val liveRoomInfo = viewModel!!.roomInfo.value

                    val position = liveRoomInfo?.getMicUserInfo(Session.AccountRepository.uid, null)?.micId ?: -1
                    QuataTixController.fireMicRequest(
                        partyViewModel,
                        StringCodec.decode("lea\$ve"),
                        position,
                        roomParams?.liveId ?: StringCodec.decode("")
                    )
                    return
                }
                EventBus.postMessage(
                    LambdaWrapper(
                        77840,
                        StringCodec.decode("lea\$ve")
                    )
                )
                EventBus.postMessage(
                    LambdaWrapper(
                        77846,
                        false
                    )
                )
            }

            // mute or unmute all remote audio
            77827 -> {
                // The payload must be a MuteSoundInfo, otherwise nothing happens.
                val voiceInfo = obj as? MuteSoundInfo ?: return
                AppLogger.instance.debug(TAG, StringCodec.decode("ago\$raM%ute&All'Rem(ote)Aud*io"))

                rtcEngine ?: return
                val muted = voiceInfo.muted
                val result = rtcEngine!!.muteAllRemoteAudioStreams(muted)
                RoomTracker.instance.reportMicOperation(StringCodec.decode("mut\$e_a%ll_&rem'ote"), result)
                AppLogger.instance.info(TAG, StringCodec.decode("ago\$raM%ute&All'Rem(ote)Aud*io +res,ult-=") + result)

                // A failed mute-all reenters the room and posts no 77838, so remoteAudioMuted
                // keeps its old value.
                if (result != 0) {
                    hasLeftChannel = true
                    handleRoomReenter(true)
                    return
                }

                // The echo of this info on 77838 is what updates remoteAudioMuted.
                EventBus.postMessage(
                    LambdaWrapper(
                        77838,
                        voiceInfo
                    )
                )

                // After an unmute-all, the seat list and a MuteRemoteAudioAction bound to this
                // screen go to processInvalidUsers, then each value in invalidMicIndexes is muted
                // as a remote uid.
                if (!muted) {
                    partyViewModel.processInvalidUsers(
                        viewModel!!.roomInfo.value?.micList,
                        MuteRemoteAudioAction(this@PartyRoomFragment)
                    )

                    partyViewModel.invalidMicIndexes.forEach {
                        // The first exception is logged under its own tag and ends the whole
                        // handler, so the remaining indexes are skipped.
                        try {
                            this@PartyRoomFragment.rtcEngine?.muteRemoteAudioStream(it, true)
                        } catch (e: Exception) {
                            AppLogger.instance.debug(
                                StringCodec.decode("xhs\$-lo%g"),
                                StringCodec.decode("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e
                            )
                            return
                        }
                    }


                }

            }

            77828 -> {
                // The payload picks the flag: a MicUpdate mutes unless changeEvent?.changeType is
                // "on", so a null changeEvent also mutes; a Boolean is passed as is; any other
                // payload is ignored.
                if (obj is MicUpdate) {
                    val action = obj.changeEvent
                    muteLocalAudio(action?.changeType != "on")
                } else if (obj is Boolean) {
                    muteLocalAudio(obj)
                }
            }

            77830 -> {
                val queueInfo = obj as? MicUpdate
                val micInfo = queueInfo?.changeEvent
                val flagRef = micInfo?.changeUid
                // Shows the toast only when matchesCurrent rejects changeUid, which is null when
                // the payload is not a MicUpdate or has no change event.
                if (!Session.AccountRepository.matchesCurrent(flagRef)) {
                    ToastUtils.showShortText(ResourceUtils.getStringById(R.string.remove_success))
                }
            }

            // mic seats refreshed
            77835 -> {
                if (obj is MicUpdate) {
                    AppLogger.instance.debug(
                        TAG,
                        StringCodec.decode("eve\$nt_%ref&res'h_m(ic_)sea*t p+art,y,m-ute.Sou/nd=") + remoteAudioMuted
                    )

                    val micInfo = obj.micList

                    // Each uid the view model hands back from the new seat list is unmuted, unless
                    // mute-all is in force.
                    partyViewModel.processInvalidUsers(micInfo) { intExtra ->
                        if (!remoteAudioMuted) {
                            rtcEngine?.muteRemoteAudioStream(intExtra, false)
                        }
                    }

                    val micUserInfo  = viewModel!!.roomInfo.value?.let {
                        (it.getMicUserInfo(Session.AccountRepository.uid, micInfo))
                    }

                    // The local mic follows the seat only when no call guard is set, no private
                    // call is ready and the push is on: soundStatus "on" unmutes, while any other
                    // status or no seat mutes, so a listener without a seat stays muted.
                    if (!CallStateGuard.instance.isGuarded() && !CallStateManager.instance.isPrivateCallReady() && isPartyActive()) {
                        if (micUserInfo != null) {
                            if (micUserInfo.soundStatus == "on") {
                                rtcEngine?.muteLocalAudioStream(false)
                            } else {
                                rtcEngine?.muteLocalAudioStream(true)
                            }
                        } else {
                            rtcEngine?.muteLocalAudioStream(true)
                        }

                        // Under the same checks, an active mute-all is applied to the engine again
                        // on every seat refresh.
                        if (remoteAudioMuted) {
                            rtcEngine?.muteAllRemoteAudioStreams(true)
                        }
                    }
                }
            }

            77837 -> {
                muteRemoteStreams(cx)
            }

            // mute-all state changed
            77838 -> {
                // A payload that is not a MuteSoundInfo leaves the flag unchanged.
                remoteAudioMuted = (obj as? MuteSoundInfo)?.muted ?: return
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyVideoEvent(cx: ContinuationWrapper) {
        // Only code 94208 is handled, and nothing is bound while a call is in progress or when the
        // payload is not ChannelOptions.
        if (cx.code != 94208) return

        if (CallStateManager.instance.isInCall) {
            AppLogger.instance.info(TAG, StringCodec.decode("ago\$ra %ope&rat'ion(,in) ca*ll"))
            return
        }

        val rtcChannelOptions = cx.payload
        if (rtcChannelOptions !is ChannelOptions) {
            return
        }
        // Both tags bind the view with uid 0 and render mode 2; camera_preview also enables local
        // video per enabled and mutes the local stream when enabled is false. Other tags are
        // ignored.
        when (rtcChannelOptions.tag) {
            "remote_video" -> {
                LiveRtcManager.VideoBinder.bindVideoView(
                    rtcChannelOptions,
                    uid = 0,
                    rtcEngine,
                    renderMode = 2,
                )
            }

            "camera_preview" -> {
                LiveRtcManager.VideoBinder.bindVideoView(
                    rtcChannelOptions,
                    uid = 0,
                    rtcEngine,
                    renderMode = 2,
                )
                rtcEngine?.enableLocalVideo(rtcChannelOptions.enabled)
                rtcEngine?.muteLocalVideoStream(!rtcChannelOptions.enabled)
            }
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(bs: CallSignalCmdB) {
        // Every push event first goes to onLiveCommand. For 8193 with a LiveRoomInfo2 payload of a
        // video room, the preview stops and enableAudioVideo gets 1 and isVideoLiveMode; in video
        // live mode, local video is then switched off.
        this@PartyRoomFragment.onLiveCommand(bs)
        when (bs.code) {
            8193 -> {
                val model = bs.payload
                if (model is LiveRoomInfo2) {
                    if (model.isVideoRoom) {
                        rtcEngine?.stopPreview()
                        rtcEngine?.enableAudioVideo(
                            1,
                            model.isVideoLiveMode
                        )
                        if (model.isVideoLiveMode) {
                            rtcEngine?.enableLocalVideo(false)
                        }
                    }
                }
            }
        }
    }

}
