package constraints

import org.acra.ReportField
import org.acra.config.ACRAConfigurationException
import org.acra.config.CoreConfiguration
import org.acra.data.StringFormat

/**
 * Stand-in for the crash reporter's (ACRA fork) configuration builder, with the settings the crash
 * plug-in sets; [build] hands them to a [CoreConfiguration].
 */
class ConfigBuilder {
    var reportFormat: StringFormat = StringFormat.JSON
    var reportContent: List<ReportField> = emptyList()
    var isEnabled: Boolean = true
    var reportOnDebug: Boolean = false
    var sendSilently: Boolean = false
    var reportUrl: String? = null
    var logReports: Boolean = false

    @Throws(ACRAConfigurationException::class)
    fun build(): CoreConfiguration = CoreConfiguration(
        reportFormat = reportFormat,
        reportContent = reportContent,
        enabled = isEnabled,
        reportOnDebug = reportOnDebug,
        sendSilently = sendSilently,
        reportUrl = reportUrl,
        logReports = logReports
    )
}
