package app.call.report

import app.avatar3.CallEndReason
import app.avatar3.CallScene
import app.avatar3.CallType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The call service's status report (app.call.service.CallController.reportCallStatus), launched
 * as a coroutine: the call record of a rejected or missed call, with its code, caller, end
 * reason, call tag, scene and remark, sent as CallReporter.reportCall records it. The call type
 * and whether a live push room was open ride along; the record takes neither.
 */
class CallStatusReportJob(
    val status: CallReporter.CallRecordStatus,
    val endReason: CallEndReason?,
    val caller: String?,
    val code: Int,
    val callTag: String?,
    val local: Boolean,
    val remark: String?,
    val callType: CallType?,
    val scene: CallScene?,
    val inLivePush: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        CallReporter.reportCall(status, code, caller, endReason, local, callTag, scene, remark)
    }
}
