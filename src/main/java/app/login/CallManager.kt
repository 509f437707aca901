package app.login

import app.account3.UserRepository
import app.avatar3.CallScene
import app.avatar3.CallType
import app.call.report.CallStateManager
import app.download.DownloadManager3
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.msg.nimsdk.customcmd.ServerCallCmd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The server's call commands ([ServerCallCmd]) waiting to be put through, in arrival order.
 * [sendServerCall] queues one; the polling loop ([CallPollingCoroutine]) takes them one at a time,
 * fetches a video call's hover video first ([downloadHoverVideo]) and starts the call
 * ([startCall]) once no call is in progress. [videoCallEnabled] says whether a video command
 * opens the video call screen; otherwise it rings as a plain server call.
 */
class CallManager(private val videoCallEnabled: Boolean) {

    private val serverCallChannel = Channel<ServerCallCmd>(Channel.UNLIMITED)

    /** Queues [cmd] for the polling loop. */
    fun sendServerCall(cmd: ServerCallCmd) {
        serverCallChannel.trySend(cmd)
    }

    /**
     * Downloads the hover video of [cmd] through the download queue and, once it is there, queues
     * the command again for its call. A failed download drops the command (GUESS: no file shows
     * what happens then; queuing it again would have the loop retry at once without end).
     */
    suspend fun downloadHoverVideo(cmd: ServerCallCmd) {
        val result = DownloadManager3.downloadFile(cmd.hoverVideo)
        val file = result.file
        if (result.success && file != null) {
            cmd.videoFilePath = file.path
            cmd.isDownloadSuccess = true
            sendServerCall(cmd)
        }
    }

    /**
     * Puts [cmd] through: the calling user (the local store, else the server), then the start
     * step ([StartServerCallCoroutine]) on the main thread. A command whose user can't be found
     * starts nothing (as does a command without a uid). GUESS: a video call of the system-call
     * scene, its rate the command's display rate (0 when it has none).
     */
    suspend fun startCall(cmd: ServerCallCmd) {
        if (cmd.uid == 0L) return
        val uid = cmd.uid.toString()
        val userInfo = UserRepository.fetchUser(uid) ?: return
        val extraInfo = CallExtraInfo(CallType.VIDEO, CallScene.SYS_CALL)
        val rate = cmd.displayRate?.toIntOrNull() ?: 0
        @Suppress("UNCHECKED_CAST")
        val start = StartServerCallCoroutine(cmd, this, userInfo, extraInfo, uid, cmd.channelId, rate, null)
            as suspend CoroutineScope.() -> Unit
        withContext(Dispatchers.Main, start)
    }

    /*
     * The manager's members in the static form its Java steps call (the manager first, the
     * caller's continuation last), each running the member in that continuation.
     */
    companion object {
        @JvmStatic
        fun getServerCallChannel(manager: CallManager): ReceiveChannel<ServerCallCmd> = manager.serverCallChannel

        @JvmStatic
        fun isVideoCallEnabled(manager: CallManager): Boolean = manager.videoCallEnabled

        /** Whether a call is in progress, so no server call may start. */
        @JvmStatic
        fun isBusy(): Boolean = CallStateManager.InstanceHolder.getInstance().isBusy()

        @JvmStatic
        fun downloadHoverVideo(manager: CallManager, cmd: ServerCallCmd?, continuation: Continuation<Any?>): Any? =
            suspend { if (cmd != null) manager.downloadHoverVideo(cmd) }.startCoroutineUninterceptedOrReturn(continuation)

        @JvmStatic
        fun startCall(manager: CallManager, cmd: ServerCallCmd?, continuation: Continuation<Any?>): Any? =
            suspend { if (cmd != null) manager.startCall(cmd) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
