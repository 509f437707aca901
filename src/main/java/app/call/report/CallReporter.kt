package app.call.report

import app.avatar3.CallEndReason
import app.avatar3.CallScene
import app.avatar3.CallStage
import app.avatar3.CallType
import app.util3.AppLogger
import coroutines.CoroutineLauncher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import java.util.concurrent.ConcurrentHashMap

/**
 * Reports of one call's course. Stage reports (pending, begin, each minute, end) go to the server
 * through CallReportSender; results, records and page launches are written to the app log. The
 * start time of each answered call is kept in [startTimes], in seconds, keyed by chat id.
 */
class CallReporter {

    /** How a call the user was part of came to an end before it was answered. */
    enum class CallResult { Cancel, Reject, Off, Missed }

    /** What the call record of an unanswered call says. */
    enum class CallRecordStatus { Reject, Missed }

    /** Sends the status report of [stage] for the call [chatId]; [duration] is in seconds. */
    @OptIn(DelicateCoroutinesApi::class)
    fun reportStage(chatId: String, stage: CallStage, duration: Int, peerUid: String, tagId: String) {
        CoroutineLauncher.launch(
            GlobalScope,
            block = CallReportSender(stage, null, chatId, duration, System.currentTimeMillis() / 1000, peerUid, null, tagId, null)
        )
    }

    /** The call is ringing. */
    fun reportPending(chatId: String, peerUid: String, tagId: String) {
        reportStage(chatId, CallStage.Pending, 0, peerUid, tagId)
    }

    /** The answered call has lasted [seconds]. */
    fun reportDuration(seconds: Int, chatId: String, peerUid: String, tagId: String) {
        reportStage(chatId, CallStage.Duration, seconds, peerUid, tagId)
    }

    companion object {
        private const val TAG = "CallReporter"

        @JvmField
        val reporter = CallReporter()

        /** Start of each answered call in seconds, keyed by chat id; removed by the end report. */
        @JvmField
        val startTimes: MutableMap<String, Long> = ConcurrentHashMap()

        /** The call page for [channelId] with [uid] was shown. */
        @JvmStatic
        fun report(channelId: String?, uid: String?, callTagId: String?) {
            AppLogger.info(TAG, "call page channel=$channelId uid=$uid tag=$callTagId")
        }

        /** [report] of the call page under the name the incoming-call dialog calls. */
        @JvmStatic
        fun reportCallPage(channelId: String?, uid: String?, callTagId: String?) = report(channelId, uid, callTagId)

        /** The call [chatId] with [peerUid] has lasted [duration] seconds. */
        @JvmStatic
        fun report(duration: Number?, chatId: String?, peerUid: String?, callTagId: String?) {
            AppLogger.info(TAG, "call duration=$duration channel=$chatId peer=$peerUid tag=$callTagId")
        }

        /** How an unanswered call ended, with how long it waited in whole seconds. */
        @JvmStatic
        fun report(
            result: CallResult, waitTime: Int, chatId: String?, endReason: CallEndReason?,
            singleRoom: Boolean, peerUid: String?, callType: CallType?, callScene: CallScene?, matchId: String?
        ) {
            AppLogger.info(
                TAG,
                "call result=$result wait=$waitTime channel=$chatId reason=${endReason?.code} " +
                    "singleRoom=$singleRoom peer=$peerUid type=$callType scene=$callScene match=$matchId"
            )
        }

        /** The call record of an unanswered call. */
        @JvmStatic
        fun reportCall(
            status: CallRecordStatus, callSeq: Int, caller: String?, callEnd: CallEndReason?, callLocal: Boolean,
            callInvite: String?, avCallReportTraceId: CallScene?, taskMatchId: String?
        ) {
            AppLogger.info(
                TAG,
                "call record status=$status seq=$callSeq caller=$caller reason=${callEnd?.code} local=$callLocal " +
                    "tag=$callInvite scene=$avCallReportTraceId match=$taskMatchId"
            )
        }

        /** A call of [callType] on [channelId] with [targetUid] moved to [action]. */
        @JvmStatic
        fun reportCall(callType: Int, channelId: String?, action: String?, targetUid: String?, extraData: String?) {
            AppLogger.info(TAG, "call $action type=$callType channel=$channelId target=$targetUid extra=$extraData")
        }

        /** A call of [callType] on [channelId] with [targetUid] ended with [status]. */
        @JvmStatic
        fun reportCallEnd(callType: Int, channelId: String?, status: String?, targetUid: String?, extraData: String?) {
            AppLogger.info(TAG, "call end $status type=$callType channel=$channelId target=$targetUid extra=$extraData")
        }
    }
}
