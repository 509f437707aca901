/*
 * Applies one LiveRoomInfo to the host LiveRoomActivity in a fixed sequence: room status,
 * view-model LiveData, roomParams fields, channel info, anchor info, RoomTracker's static fields,
 * then container padding. Being a function object of LiveRoomInfo, it can be passed wherever a
 * (LiveRoomInfo) -> Unit callback is expected. Every roomParams access uses !!, so
 * activity.roomParams must be set before invoke runs or a NullPointerException is thrown.
 */
package app.liveroom2

import app.account3.AccountRepository
import app.analytics4.RoomTracker
import strings.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo
import chat.beltevik.videocall.live.data.RoomAnchorInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import kotlin.jvm.internal.Lambda

/**
 * Copies a freshly received room info into the activity's view model, room params and tracker.
 */
internal class RoomInfoUpdater(private val activity: LiveRoomActivity) : Lambda<Unit>(1), (LiveRoomInfo) -> Unit {
    override fun invoke(it: LiveRoomInfo) {
        val roomStatus = it.roomType
        activity.setRoomStatus(roomStatus)
        val anchorInfo = it.anchorInfo
        val anchorUid: String = anchorInfo?.anchorUid ?: StringDecoder.stripNoiseChars("")
        // postValue queues the value for the main thread, so observers see it later, whereas the
        // roomParams writes below take effect immediately.
        activity.viewModel.anchorUid.postValue(anchorUid)
        // A missing anchor counts as not busy.
        activity.viewModel.anchorBusy.postValue(it.anchorInfo?.isBusyStatus == true)
        activity.roomParams!!.anchorUid = anchorUid
        activity.roomParams!!.roomType = it.roomType
        activity.roomParams!!.modeType = it.modeType
        // An existing channel info is mutated in place, so anyone holding that same object sees
        // the new values; otherwise a fresh one is built and attached.
        if (activity.roomParams!!.liveChannelInfo != null) {
            val channelInfo = activity.roomParams!!.liveChannelInfo
            if (channelInfo != null) {
                channelInfo.liveId = it.liveId
                channelInfo.roomId = it.roomId
                channelInfo.token = it.token
                channelInfo.uid = AccountRepository.uidAsInt
                channelInfo.roomType = it.roomType
                // Falls back to 0 when the room has no anchor.
                channelInfo.anchorUid = it.anchorInfo?.anchorUidInt ?: 0
            }
        } else {
            val channelInfo = LiveChannelInfo()
            channelInfo.liveId = it.liveId
            channelInfo.roomId = it.roomId
            channelInfo.roomType = it.roomType
            channelInfo.token = it.token
            channelInfo.uid = AccountRepository.uidAsInt
            channelInfo.anchorUid = it.anchorInfo?.anchorUidInt ?: 0
            activity.roomParams!!.liveChannelInfo = channelInfo
        }
        // Reasserts the signed-in uid on whichever channel info is now attached, covering both
        // branches above.
        activity.roomParams!!.liveChannelInfo?.uid = AccountRepository.uidAsInt
        AppLogger.d(StringDecoder.stripNoiseChars("dq-\$obs%erv&erD'ata"),
            StringDecoder.stripNoiseChars("bas\$eLi%ve &liv'eCh(ann)elI*nfo+=")
                    + activity.roomParams!!.liveChannelInfo)
        val roomAnchor = it.anchorInfo
        // Without an anchor, roomParams keeps its previous anchorInfo.
        if (roomAnchor != null) {
            activity.roomParams!!.anchorInfo = RoomAnchorInfo(roomAnchor.anchorUid,
                it.profileInfo?.title,
                it.profileInfo?.cover,
                it.isFollowing,
                roomAnchor.userStatus,
                roomAnchor.anchorLevel,
                it.ownerRole,
                null,
                roomAnchor.avatarFrame,
                128)
        }
        // Null room and live ids are replaced with the stripNoiseChars fallback so these tracker
        // fields stay non-null; anchorId below is passed through and may be null.
        RoomTracker.roomId = it.roomId ?: StringDecoder.stripNoiseChars("")
        RoomTracker.liveId = it.liveId ?: StringDecoder.stripNoiseChars("")
        RoomTracker.modeType = it.modeType
        RoomTracker.anchorId = it.anchorInfo?.anchorUid

        AppLogger.i("LiveRoomInfo", "${StringDecoder.stripNoiseChars("dq-\$upd%ate&Bas'eRo(omP)ara*ms ")}${RoomTracker.roomId},an\$cho%rUi&d=${RoomTracker.anchorId}")

        // Padding is requested only when roomType is not 1 and the room is not in video mode; for
        // example roomType 2 outside video mode passes true, while roomType 1 always passes false.
        activity.updateContainerPadding(it.roomType != 1 && !activity.roomParams!!.isVideoMode)
    }

}
