package app.call4

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import api.CallService
import app.network.form.Response2
import app.ui2.BaseActivity
import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.CoroutineScope

/**
 * CallService.verifyConnection (connection/connection_verify) as the suspend call CallHelper makes
 * before a call starts: its seventeen form fields in the order the service declares them.
 */
internal suspend fun CallService.verifyConnectVoice(
    callUid: String?,
    calledUid: String?,
    connectType: String?,
    channelId: String?,
    scene: String?,
    videoUrl: String?,
    from: String?,
    callFrom: String?,
    callTagId: String?,
    meetMatchTag: String?,
    isExperienceCallV2: Int?,
    couCode: String?,
    directFrom: String?,
    privateRoomCallId: String?,
    recoAnchorTag: String?,
    fromTab: String?,
    ancLans: String?
): Response2<CallData> = verifyConnection(
    callUid, calledUid, connectType, channelId, scene, videoUrl, from, callFrom, callTagId,
    meetMatchTag, isExperienceCallV2, couCode, directFrom, privateRoomCallId, recoAnchorTag,
    fromTab, ancLans
)

/**
 * Opening the call screen for a prepared call (CallEndCoroutine) as the block CallHelper runs on
 * the main dispatcher. The app's screens are BaseActivity, which the coroutine opens the call from.
 */
@Suppress("UNCHECKED_CAST")
fun LaunchCallBlock(
    activity: FragmentActivity,
    isVideo: Boolean,
    user: CallUser,
    scene: EventScene,
    data: CallData,
    extraInfo: CallExtraInfo
): suspend CoroutineScope.() -> Unit =
    CallEndCoroutine(activity as BaseActivity, isVideo, user, scene, data, extraInfo, null) as suspend CoroutineScope.() -> Unit

/**
 * The fallback fake call that CallHelper starts when no real call can be made: CallStarter.startCall
 * with the video's duration left at 30 seconds, the duration the other fake-call starters fall
 * back to when the data carries none (nothing in the tree gives this caller's own).
 */
object CallFallback {
    const val DEFAULT_DURATION = 30

    fun start(activity: Activity, cid: String, callback: ResultCallback?, wechatTicket: String, video: Boolean) =
        CallStarter.startCall(activity, cid, callback, wechatTicket, video, DEFAULT_DURATION)
}
