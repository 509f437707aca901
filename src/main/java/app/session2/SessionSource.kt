package app.session2

import app.call6.CallProfileMessage
import app.call6.CancelOutboundCallRsp
import app.call6.LastCallTimeRsp
import app.call6.TryOutboundCallRsp
import app.paging2.Result2

/**
 * The outbound call repository the app component binds ([SessionAccess.getSessionSource]): the
 * Call service's answers as results (a Success holding the answer or a Failure holding what went
 * wrong).
 */
interface SessionSource {
    /** Asks whether an outbound call may start now (Call.TryOutboundCall). */
    suspend fun tryOutboundCall(): Result2<TryOutboundCallRsp>

    /** Cancels the outbound call of [matchId] for [reason] (Call.CancelOutboundCall). */
    suspend fun cancelCall(matchId: String, reason: String): Result2<CancelOutboundCallRsp>

    /** The last call time between [uid] and [anchorUid] (Call.GetLastCallTime). */
    suspend fun getLastCallTime(uid: String, anchorUid: String): Result2<LastCallTimeRsp>

    /** The missed outbound call prompt (Call.ShowMissedOutboundCallModel). */
    suspend fun showMissedCall(): Result2<CallProfileMessage>
}
