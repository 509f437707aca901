package app.live.mic

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.account3.AccountRepository
import app.dialog4.BottomListDialog
import app.live2.BaseLiveController
import app.liveroom.LiveRoomViewModel
import app.liveroom.ui.PartyMicController
import app.misc.showDialogSafely
import app.profile2.UserDialogController
import app.state3.ObservableValue
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.streammet.videocall.lib_commons.model.dialog.BottomListAction
import com.beltevik.lib.appjoint.AppJoint
import io.agora.rtc2.IRtcEngineEventHandler.AudioVolumeInfo
import speaking.SpeakingMonitor
import app.liveroom.QuataTixController as MicViewModel

/**
 * The party room's mic seat logic between the seat views and the mic view model: a tap on an empty
 * seat offers taking it, a tap on a taken seat opens that user's card, a tap on a locked seat
 * lets the owner or a manager unlock it, and every volume report is checked for speakers who
 * hold no seat. partyMic is the party room's gift-for-mic controller, when the room has one.
 */
class QuataTixController(
    view: View,
    owner: LifecycleOwner,
    val partyMic: PartyMicController?,
) : BaseLiveController(view, owner), MicVolumeDispatcher, SpeakingMonitor {

    lateinit var micViewModel: MicViewModel

    /** The seat menu that is showing, if any. */
    var micDialogRef: BottomListDialog? = null

    /** The room's view model under the name the mic lambdas read it by. */
    val roomViewModel: LiveRoomViewModel
        get() = viewModel

    override fun bindView(view: View) {
    }

    override fun onViewReady() {
        micViewModel = ViewModelProvider(activity)[MicViewModel::class.java]
    }

    override fun observeRoomState() {
        super.observeRoomState()
        viewModel.roomInfo.observe(owner) { MicListUpdateHandler(this, EmptyMicListConsumer).invoke(it) }
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    /** Takes the seat for the current user (isAuto: taken automatically rather than by a tap). */
    fun takeMic(info: QuataTixUserInfo, isAuto: Boolean) {
        AppLogger.d(TAG, AppUtils.stripNoiseChars("tak\$e") + info.micId)
        micViewModel.takeMic(info, AccountRepository.uid, isAuto).showDialogSafely(context, null)
    }

    override fun onEmpty(info: QuataTixUserInfo) {
        micDialogRef?.dismiss()
        val dialog = BottomListDialog.DialogLauncher.show(activity, 0f) ?: return
        dialog.actions = listOf(
            BottomListAction(
                ResourceUtils.getStringById(R.string.live_take_the_mic),
                ObservableValue(true),
                action = MicUserMuteAction(this, info),
            )
        )
        dialog.onExit = DismissDialogAction(dialog, this)
        micDialogRef = dialog
    }

    override fun onTaken(info: QuataTixUserInfo) {
        val uid = info.uid ?: return
        val dialogs = AppJoint.instance.getInterface(UserDialogController::class.java) ?: return
        dialogs.showDialogWithDefaults(activity, uid, uid == AccountRepository.uid)
    }

    override fun onLocked(info: QuataTixUserInfo) {
        // Only the owner or a manager may open a locked seat again.
        if (viewModel.isOwnerOrManager()) {
            micViewModel.lockMic(info, roomParams?.liveId ?: AppUtils.stripNoiseChars(""), false)
                .showDialogSafely(context, null)
        }
    }

    override fun onLock(info: QuataTixUserInfo) = onLocked(info)

    override fun handleUnknownVolumeUsers(volumes: Array<AudioVolumeInfo>?, micList: List<QuataTixUserInfo>?) {
        AudioVolumeSpeakerChecker(volumes?.toList() ?: emptyList(), this).invoke(micList)
    }

    override fun onAudioVolume(volumes: Array<AudioVolumeInfo>?, micList: List<QuataTixUserInfo>) =
        handleUnknownVolumeUsers(volumes, micList)

    companion object {
        @JvmField
        val TAG = AppUtils.stripNoiseChars("Roo\$mMi%cRe&gio'nLo(gic)Con*tro+lle,r")
    }
}
