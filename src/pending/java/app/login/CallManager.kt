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

    /** Queues [cmd]; its first queuing starts its download time. */
    fun sendServerCall(cmd: ServerCallCmd) {
        if (cmd.queuedAt == 0L) cmd.queuedAt = System.currentTimeMillis()
        serverCallChannel.trySend(cmd)
    }

    /**
     * Downloads the hover video of [cmd] through the download queue and queues the command again
     * for its call. A failed download is queued again only within the command's download time;
     * after it the command is dropped (GUESS: no file shows what happens then).
     */
    suspend fun downloadHoverVideo(cmd: ServerCallCmd) {
        val result = DownloadManager3.downloadFile(cmd.hoverVideo)
        val file = result.file
        if (result.success && file != null) cmd.videoFilePath = file.path
        if (cmd.isDownloadSuccess() || cmd.isValidDownloadTime()) sendServerCall(cmd)
    }

    /**
     * Puts [cmd] through: the calling user (the local store, else the server), then the start
     * step ([StartServerCallCoroutine]) on the main thread. A command whose user can't be found
     * starts nothing. GUESS: a video call of the system-call scene, its rate the command's display
     * rate (0 when it has none).
     */
    suspend fun startCall(cmd: ServerCallCmd) {
        val uid = cmd.uid ?: return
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
