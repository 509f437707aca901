/*
 * A crash-reporting monitor: start may send one telemetry event, then sets up ACRA crash
 * collection from PluginConfig. detectIssue forwards crash reports and crash files carried in
 * telemetry events to a remote RPC service. attach must run before start, because start reads the
 * lateinit application. detectIssue suspends until a CrashInfoCallback or CrashFileCallback
 * resumes it with the RPC result. It is resumed directly with status -1 when the event type is
 * unknown, the payload is missing or a step throws.
 */
package app.cyratia

import android.app.Application
import android.util.Base64
import android.util.Log
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.comm.api.appcrash.CrashReport
import com.beltevik.lib.comm.api.appcrash.ReportCrashFileReq
import com.beltevik.lib.comm.api.appcrash.ReportCrashInfoReq
import com.beltevik.lib.scommon.RPCReason
import common.EmptyParams
import constraints.ConfigBuilder
import crashreporting.AcraStarter
import kotlin.text.Charsets as TextHelpers
import app.task3.GazeManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import app.overlay3.BaseMonitor
import app.overlay3.StartupContext
import app.network8.CacheMode
import app.network8.DataFormat
import org.acra.ReportField.*
import org.acra.config.ACRAConfigurationException
import org.acra.data.StringFormat
import pluginconfig.PluginConfig
import app.startup2.Launcher
import app.telemetry.DetectIssueStatus
import app.telemetry.EventReporter
import app.telemetry.TelemetryEvent
import text.StringDecoder
import text.Messages as TextBuilder
import app.api.UrlRequestFactory as TrackerService
import app.upload.ErrorLogger
import app.upload.PackageNameProvider
import java.io.UnsupportedEncodingException

class CyraTiaPlugin(
    private val config: PluginConfig = PluginConfig(),
    enabled: Boolean = true
) : BaseMonitor(enabled) {

    /**
     * Set only in attach; reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var application: Application

    /**
     * Resolved on the first RPC in detectIssue. A missing Launcher implementation throws there,
     * inside the try, so it becomes a -1 status. Kotlin lazy does not cache the failure and
     * retries on the next access.
     */
    private val rpcService by lazy {
        AppJoint.service(Launcher::class.java)
            ?: throw IllegalStateException(
                TextBuilder.concat("Nee\$d i%mpl& ", StringBuilder(), Launcher::class.java, " in\$ter%fac&e")
            )
    }
    /**
     * Exposed as a plain Java field; used as the log tag in detectIssue and returned by getLabel.
     */
    @JvmField
    val label = "GE#" + StringDecoder.decode("Bug\$Can%ary&Gaz'e")

    override fun getLabel() = label

    override fun attach(application: Application, context: StartupContext) {
        // Stored before super.attach, so the field is set even if the base class calls back into
        // this monitor while attaching.
        this.application = application
        super.attach(application, context)
    }

    override fun start() {
        // The base start runs before the telemetry event and ACRA setup below.
        super.start()
        // The init event is sent only when PackageNameProvider reports the application ready; ACRA
        // setup below does not depend on this check.
        if (PackageNameProvider.isReady(application)) {
            val action = StringDecoder.decode("fl_\$apm%_cr&ash'_in(it")
            val params = EmptyParams
            // Guards against the decoded action being empty, in which case no event is built.
            if (action.isNotEmpty()) {
                ErrorLogger.shared.d(EventReporter.TAG, "action -> $action params -> $params")
                // Unlike rpcService, a missing tracker implementation is not caught and propagates
                // out of start, skipping ACRA setup.
                val tracker = AppJoint.service(TrackerService::class.java)
                    ?: throw IllegalStateException(
                        TextBuilder.concat("Nee\$d i%mpl& ", StringBuilder(), TrackerService::class.java, " in\$ter%fac&e")
                    )
                val builder = tracker.newEvent(action)
                builder.put(StringDecoder.decode("cve\$r"), StringDecoder.decode("1.1\$.18"))
                builder.putAll(params)
                // Priority 1 is set before send, so it applies to this event.
                builder.priority = 1
                builder.send()
            }
        }
        // ACRA is configured when either release or debug reporting is enabled; with both off,
        // nothing below runs.
        if (config.isEnabled || config.isDebugEnabled) {
            // Falls back to false when GazeManager has no instance.
            AcraStarter.debug = GazeManager.requireInstance()?.debug ?: false
            val builder = ConfigBuilder().apply {
                reportFormat = StringFormat.JSON
                // Selects which ACRA fields are collected into each JSON report sent to reportUrl.
                reportContent = listOf(*arrayOf(
                    REPORT_ID, APP_VERSION_CODE, APP_VERSION_NAME, PACKAGE_NAME, PHONE_MODEL, BRAND, ANDROID_VERSION, BUILD,
                    TOTAL_STORAGE_SPACE, AVAILABLE_STORAGE_SPACE, TOTAL_MEM_SIZE, AVAILABLE_MEM_SIZE, CUSTOM_DATA, STACK_TRACE,
                    USER_APP_START_DATE, USER_CRASH_DATE, LOGCAT, EVENTSLOG, RADIOLOG, CPU_ABI, APPLICATION_LOG, CRASH_TYPE,
                    PROCESS_NAME, FRONT_BACK_STATUS, PID, THREAD_DETAILS
                ))
                // isEnabled and reportOnDebug copy the two config flags separately, so a
                // debug-only config builds with isEnabled false but reportOnDebug true.
                isEnabled = config.isEnabled
                reportOnDebug = config.isDebugEnabled
                // Reports are not sent silently, and logReports also writes each report to the
                // log.
                sendSilently = false
                reportUrl = config.reportUrl
                logReports = true
            }
            // A configuration error is logged as a warning and start still returns normally,
            // leaving crash collection off.
            try {
                AcraStarter.init(application, builder.build(), true)
            } catch (e: ACRAConfigurationException) {
                Log.w(
                    AcraStarter.logTag,
                    StringDecoder.decode("Con\$fig%ura&tio'n E(rro)r -* AC+RA ,not- st.art/ed."),
                    e
                )
            }
        }
    }

    /**
     * Returns a tag separate from label.
     */
    override fun getTag(): String = StringDecoder.decode("bug\$_ca%nar&y")

    /**
     * Intentionally empty: calls here change nothing, and the base class setter is not called.
     */
    override fun setEnabled(enabled: Boolean) {}

    override suspend fun detectIssue(event: TelemetryEvent): DetectIssueStatus {
        // A non-null status from the base monitor short-circuits, and no RPC is sent.
        super.detectIssue(event)?.let { return it }
        // The coroutine resumes from the RPC callback, from the catch below with status -1 and
        // the exception message, or with status -1 when no request is sent.
        return suspendCancellableCoroutine { cont ->
            try {
                // Type 2305 carries a crash report and type 2306 a crash file; any other type ends
                // with status -1.
                when (event.type) {
                    2305 -> {
                        // The safe cast yields null both when the key is absent and when the value
                        // is not a CrashReport.
                        val crashReport = (event.content[StringDecoder.decode("cra\$sh_%rep&ort")] as? CrashReport)
                        if (crashReport != null) {
                            val extra = config.extraData
                            // This value is sent unchanged when extraData is null or its encoding
                            // fails.
                            var encodedExtra = StringDecoder.decode("")
                            if (extra != null) {
                                try {
                                    val charset = TextHelpers.defaultCharset
                                    // extraData is turned into bytes and back into a string with
                                    // one charset, and the Base64 output has no line breaks.
                                    encodedExtra = String(Base64.encode(extra.toByteArray(charset), Base64.NO_WRAP), charset)
                                } catch (e: UnsupportedEncodingException) {
                                    // On failure only the stack trace is printed, and the request
                                    // still goes out with the fallback value.
                                    e.printStackTrace()
                                }
                            }
                            // Inside config.run, appId resolves to config.appId. The copy
                            // therefore replaces appId, sets userPluginVersion to the encoded
                            // extra data and clears extraInfo, and passes every other listed field
                            // on unchanged.
                            val req = ReportCrashInfoReq(config.run {
                                crashReport.copy(
                                    appId = appId,
                                    appStartDateStr = crashReport.appStartDateStr,
                                    appCrashDateStr = crashReport.appCrashDateStr,
                                    appVersionCode = crashReport.appVersionCode,
                                    appVersionName = crashReport.appVersionName,
                                    phoneModel = crashReport.phoneModel,
                                    brand = crashReport.brand,
                                    androidVersion = crashReport.androidVersion,
                                    buildNumber = crashReport.buildNumber,
                                    eventsLog = crashReport.eventsLog,
                                    radioLog = crashReport.radioLog,
                                    availableMemoryStr = crashReport.availableMemoryStr,
                                    customData = crashReport.customData,
                                    totalMemoryStr = crashReport.totalMemoryStr,
                                    initialConfiguration = crashReport.initialConfiguration,
                                    crashConfiguration = crashReport.crashConfiguration,
                                    userCrashDateStr = crashReport.userCrashDateStr,
                                    userAppStartDateStr = crashReport.userAppStartDateStr,
                                    userPluginVersion = encodedExtra,
                                    packageName = crashReport.packageName,
                                    fileUrlList = crashReport.fileUrlList,
                                    extraInfo = null
                                )
                            }.also {
                                // Logs the incoming crashReport, not the copy that is sent.
                                ErrorLogger.shared.w(label, "crashReport:$crashReport")
                            })
                            // The request is protobuf-encoded and keyed by config.userId.
                            // CrashInfoCallback resumes the coroutine once the RPC answers; an
                            // exception thrown here goes to the catch below.
                            rpcService.request(
                                config.userId,
                                cacheMode = CacheMode.INCONSTANT,
                                serviceName = StringDecoder.decode("soc\$ial%-ap&pcr'ash"),
                                rpcName = StringDecoder.decode("App\$Cra%sh.&Rep'ort(Cra)shI*nfo"),
                                reason = RPCReason.RPC_REASON_USER_ACTION.value,
                                content = req.encode(),
                                format = DataFormat.PROTOBUF,
                                callback = CrashInfoCallback(cont, event)
                            )
                        } else {
                            // No crash report in the event, so no request is made and the message
                            // is null.
                            cont.resume(DetectIssueStatus(event, -1, null))
                        }
                    }
                    2306 -> {
                        // The safe cast yields null both when the key is absent and when the value
                        // is not a ReportCrashFileReq.
                        val crashReport = (event.content[StringDecoder.decode("cra\$sh_%fil&e")] as? ReportCrashFileReq)

                        if (crashReport != null) {
                            // Only appName is replaced, with config.appId; reportId and fileUrl
                            // are passed through as given.
                            val req = crashReport.copy(
                                appName = config.appId,
                                reportId = crashReport.reportId,
                                fileUrl = crashReport.fileUrl
                            )
                            // Same service and settings as the crash-info request, but
                            // CrashFileCallback resumes the coroutine.
                            rpcService.request(
                                config.userId,
                                cacheMode = CacheMode.INCONSTANT,
                                serviceName = StringDecoder.decode("soc\$ial%-ap&pcr'ash"),
                                rpcName = StringDecoder.decode("App\$Cra%sh.&Rep'ort(Cra)shF*ile"),
                                reason = RPCReason.RPC_REASON_USER_ACTION.value,
                                content = req.encode(),
                                format = DataFormat.PROTOBUF,
                                callback = CrashFileCallback(cont, event)
                            )
                        } else {
                            // No crash-file request in the event, so no request is made and the
                            // message is null.
                            cont.resume(DetectIssueStatus(event, -1, null))
                        }
                    }
                    else -> cont.resume(DetectIssueStatus(event, -1, null))
                }
            } catch (e: Exception) {
                // Logged under label before resuming, so the failure is recorded even though the
                // caller only sees status -1.
                ErrorLogger.shared.e(label, "onDetectIssue error:" + e.message, e)
                // The message is the exception's message and may be null.
                cont.resume(DetectIssueStatus(event, -1, e.message))
            }
        }
    }
}
