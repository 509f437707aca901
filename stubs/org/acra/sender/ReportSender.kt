package org.acra.sender

import android.content.Context
import android.os.Bundle
import org.acra.data.CrashReportData

/**
 * Stand-in for the crash reporter's (ACRA fork) report sender: sends one collected report with
 * the extras it was started with; a sender that is not enabled is left out.
 */
interface ReportSender {
    fun isEnabled(): Boolean

    suspend fun send(context: Context, report: CrashReportData, extras: Bundle)
}
