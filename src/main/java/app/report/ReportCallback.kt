package app.report

import okhttp3.Call
import okhttp3.Response

/** One report request, as OkHttp runs it. */
typealias ReportCall = Call

/** The answer a report request got: its HTTP response. */
class ReportResult(val response: Response)

/** Told how a report request ended: its answer, or the failure that kept it from one. */
interface ReportCallback {
    fun onResponse(call: ReportCall, result: ReportResult)

    fun onFailure(e: Throwable)
}
