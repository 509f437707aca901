package org.acra.collector

import android.content.Context
import org.acra.ReportField
import org.acra.builder.ReportBuilder
import org.acra.config.CoreConfiguration
import org.acra.data.CrashReportData

/**
 * Stand-in for the crash reporter's (ACRA fork) base of a collector that fills the given report
 * fields: [collect] is called once for each of them.
 */
abstract class BaseReportFieldCollector(vararg reportFields: ReportField) : Collector {
    val reportFields: List<ReportField> = reportFields.toList()

    abstract fun collect(
        reportField: ReportField,
        context: Context,
        config: CoreConfiguration,
        reportBuilder: ReportBuilder,
        target: CrashReportData
    )
}
