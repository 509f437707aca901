/*
 * Turns incoming telemetry events of three type ids into outgoing reports, dropping any image
 * measurement already recorded for the same URL. MemoryReporter.detectIssue first lets the base
 * monitor decide. If that yields no status, it copies the event content to strings on an IO
 * coroutine, parses five size fields into a ReportInfo and records it in pendingImages or
 * pendingSvgs, keyed by URL. A ReportInfo already present for that URL ends the work without
 * sending; otherwise EventReporter.send is called. Whatever happens, the suspended caller is
 * resumed with a DetectIssueStatus for the event.
 */
package com.beltevik.lib.gartatia.largeimagemonitor

import android.app.Application
import config.LargeImageConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.overlay3.BaseMonitor
import app.overlay3.StartupContext
import app.telemetry.DetectIssueStatus
import app.telemetry.EventReporter
import app.telemetry.TelemetryEvent
import text.StringDecoder.stripNoiseChars
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume

/**
 * Monitor whose handling of type id 1283 depends on config.extraCheckEnabled; the enabled flag is
 * handed to BaseMonitor.
 */
class MemoryReporter(@JvmField val config: LargeImageConfig, enabled: Boolean) : BaseMonitor(enabled) {
    /**
     * Chains through the Int constructor, so a default LargeImageConfig with enabled set to true
     * is used.
     */
    constructor() : this(0)

    constructor(i: Int) : this(LargeImageConfig(), true)

    /**
     * Value compared when deduplicating: two events for one URL count as repeats only if all five
     * numbers match, with absent fields already turned into 0.
     */
    class ReportInfo(
        @JvmField val imageSize: Int,
        @JvmField val imageWidth: Int,
        @JvmField val imageHeight: Int,
        @JvmField val viewWidth: Int,
        @JvmField val viewHeight: Int,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            // Uses the exact runtime class, so only ReportInfo instances can compare equal.
            if (ReportInfo::class.java != other?.javaClass) {
                return false
            }
            other as ReportInfo
            if (imageSize != other.imageSize) {
                return false
            }
            if (imageWidth != other.imageWidth) {
                return false
            }
            if (imageHeight != other.imageHeight) {
                return false
            }
            if (viewWidth != other.viewWidth) {
                return false
            }
            return viewHeight == other.viewHeight
        }

        // Folds the five fields with multiplier 31, consistent with equals; e.g. (100, 10, 10, 0,
        // 0) goes 100, 3110, 96420, 2989020, then 92659620.
        override fun hashCode(): Int {
            var result = imageSize
            result = 31 * result + imageWidth
            result = 31 * result + imageHeight
            result = 31 * result + viewWidth
            result = 31 * result + viewHeight
            return result
        }

        override fun toString(): String {
            return "ReportInfoTmp(imageSize=$imageSize, imageWidth=$imageWidth, imageHeight=$imageHeight" +
                ", viewWidth=$viewWidth, viewHeight=$viewHeight)"
        }
    }

    @JvmField
    val label: String
    @JvmField
    val pendingImages = ConcurrentHashMap<String, ArrayList<ReportInfo>>()
    @JvmField
    val pendingSvgs = ConcurrentHashMap<String, ArrayList<ReportInfo>>()

    init {
        // Fixed per instance: a constant prefix joined to the stripped string, later returned by
        // getLabel.
        this.label = "GE#" + stripNoiseChars("Mem\$Can%ary&Gaz'e")
    }

    override fun initialize(application: Application, context: StartupContext) {
        super.initialize(application, context)
    }

    override fun getTag(): String {
        return TAG
    }

    override fun getLabel(): String {
        return label
    }

    override fun setUp() {
        // Ensure initialize ImageViewRecordManager
        ImageViewRecordManager.instanceProvider.getInstance()
        super.setUp()
    }

    override suspend fun detectIssue(event: TelemetryEvent): DetectIssueStatus {
        // Type 1283 skips all parsing and reporting when the config flag is off, returning a plain
        // status at once.
        if (event.typeId == 1283 && !config.extraCheckEnabled) {
            return DetectIssueStatus(event)
        }
        val status = super.detectIssue(event)
        // A non-null status from the base monitor wins, and no report is built.
        if (status != null) {
            return status
        }
        // Suspends the caller until the IO coroutine below finishes; resumption happens only in
        // its finally block, so every path, including early returns and exceptions, resumes the
        // continuation once.
        return suspendCancellableCoroutine { continuation ->
            GlobalScope.launch(
                Dispatchers.IO
            ) {
                try {
                    // Values may be of any type; toString turns them into the string map that the
                    // parsing and the outgoing report both use, keeping the original key order.
                    val copyContent: MutableMap<String, String> =
                        LinkedHashMap(event.content.size)
                    for ((key, value) in event.content) {
                        copyContent[key] = value.toString()
                    }
                    when (event.typeId) {
                        1281, 1282 -> {
                            // Only this tag differs between the two ids; it is added to the report
                            // further down.
                            val imageType: String = when (event.typeId) {
                                1281 -> stripNoiseChars(
                                    "ima\$ge"
                                )

                                1282 -> stripNoiseChars(
                                    "svg\$a"
                                )

                                else -> stripNoiseChars("unk\$now%n")
                            }
                            val url: String =
                                copyContent[stripNoiseChars("url")] ?: return@launch
                            val imageSize: Int? = copyContent[stripNoiseChars("bm_\$mem%ory")]
                                ?.let {
                                    // A non-numeric value throws NumberFormatException, which the
                                    // catch below swallows, so the event is neither recorded nor
                                    // sent.
                                    Integer.parseInt(
                                        it
                                    )
                                }
                            val imageWidth: Int? = copyContent[stripNoiseChars("bm_\$wid%th")]
                                ?.let {
                                    Integer.parseInt(
                                        it
                                    )
                                }
                            val imageHeight: Int? = copyContent[stripNoiseChars("bm_\$hei%ght")]
                                ?.let {
                                    Integer.parseInt(
                                        it
                                    )
                                }
                            val viewWidth: Int? = copyContent[stripNoiseChars("vie\$w_w%idt&h")]
                                ?.let {
                                    Integer.parseInt(
                                        it
                                    )
                                }
                            val viewHeight: Int? = copyContent[stripNoiseChars("vie\$w_h%eig&ht")]
                                ?.let {
                                    Integer.parseInt(
                                        it
                                    )
                                }
                            // Missing fields become 0; e.g. an event carrying only an image width
                            // of 300 yields ReportInfo(0, 300, 0, 0, 0).
                            val reportInfo = ReportInfo(
                                imageSize ?: 0, imageWidth ?: 0, imageHeight ?: 0,
                                viewWidth ?: 0, viewHeight ?: 0,
                            )
                            // The first sighting of a URL creates its list; later sightings either
                            // stop on an equal ReportInfo or append it and go on to report.
                            if (pendingImages.containsKey(url)) {
                                pendingImages[url]?.let { list ->
                                    if (list.contains(reportInfo)) {
                                        return@launch
                                    }
                                    list.add(reportInfo)
                                }
                            } else {
                                val initInfo = ArrayList<ReportInfo>()
                                initInfo.add(reportInfo)
                                pendingImages[url] = initInfo
                            }
                            // The report carries the copied content plus the image type entry and
                            // one constant entry, in insertion order.
                            val pendingContent = LinkedHashMap<String, String>()
                            pendingContent.putAll(copyContent)
                            pendingContent[stripNoiseChars("ima\$ge_%typ&e")] = imageType
                            // Start report
                            val typeId = stripNoiseChars("fl_\$apm%_ap&p_b'itm(ap_)ult*ra_+wid,e")
                            val report: MutableMap<String, String> = LinkedHashMap()
                            report.putAll(pendingContent)
                            report[stripNoiseChars("cmv\$er")] = stripNoiseChars("1.1\$.20")
                            EventReporter.send(typeId, report)
                        }

                        1283 -> {
                            val url: String =
                                copyContent[stripNoiseChars("url")] ?: return@launch
                            // Size fields come from keys specific to this branch; the view keys
                            // are the same as in the image branch.
                            val imageSize: Int? = copyContent[stripNoiseChars("svg\$a_m%emo&ry")]
                                ?.let {
                                    Integer.parseInt(
                                        it
                                    )
                                }
                            val imageWidth: Int? = copyContent[stripNoiseChars("svg\$a_w%idt&h")]
                                ?.let {
                                    Integer.parseInt(
                                        it
                                    )
                                }
                            val imageHeight: Int? = copyContent[stripNoiseChars("svg\$a_h%eig&ht")]
                                ?.let {
                                    Integer.parseInt(
                                        it
                                    )
                                }
                            val viewWidth: Int? = copyContent[stripNoiseChars("vie\$w_w%idt&h")]
                                ?.let {
                                    Integer.parseInt(
                                        it
                                    )
                                }
                            val viewHeight: Int? = copyContent[stripNoiseChars("vie\$w_h%eig&ht")]
                                ?.let {
                                    Integer.parseInt(
                                        it
                                    )
                                }
                            val reportInfo = ReportInfo(
                                imageSize ?: 0, imageWidth ?: 0, imageHeight ?: 0,
                                viewWidth ?: 0, viewHeight ?: 0,
                            )
                            // Deduplicated against pendingSvgs only, by the same rule as the image
                            // branch.
                            if (pendingSvgs.containsKey(url)) {
                                pendingSvgs[url]?.let { list ->
                                    if (list.contains(reportInfo)) {
                                        return@launch
                                    }
                                    list.add(reportInfo)
                                }
                            } else {
                                val initInfo = ArrayList<ReportInfo>()
                                initInfo.add(reportInfo)
                                pendingSvgs[url] = initInfo
                            }
                            // Start report
                            val typeId = stripNoiseChars("fl_\$apm%_ap&p_s'vga(_me)mor*y")
                            val report: MutableMap<String, String> = LinkedHashMap()
                            // Unlike the image branch, no image type entry is added, only the
                            // copied content and the constant entry.
                            report.putAll(copyContent)
                            report[stripNoiseChars("cmv\$er")] = stripNoiseChars("1.1\$.20")
                            EventReporter.send(typeId, report)
                        }
                    }
                } catch (e: Exception) {
                    // Any failure, such as a parse error, ends the work quietly; the finally block
                    // still resumes the caller.
                    return@launch
                } finally {
                    // Resumes with a status wrapping the event, whether or not a report was sent.
                    continuation.resume(DetectIssueStatus(event))
                }
            }
        }
    }

    override fun setEnabled(enabled: Boolean) {

    }

    companion object {
        /**
         * Returned by getTag.
         */
        private val TAG = stripNoiseChars("lar\$ge_%ima&ge")
    }
}
