/*
 * Handles the dispatcher's messages on its background thread. Incoming log maps are either written
 * to the statistics content provider, when this process must hand logs to another process, or
 * added to CacheHolder's buffer. Each buffered send snapshots the buffer through a JSON
 * round-trip, passes the snapshot to CacheHolder.sendBuffer and resets the live buffer. Sends from
 * the buffer are followed by CacheHolder.finishBatch. Message 4444 repeatedly drains DebugLog into
 * a background quality report while sending stays enabled.
 */
package app.cache3

import android.app.ActivityManager
import android.content.ContentValues
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import app.bridge6.AppBridge
import app.concurrent.launchInBackground
import app.device2.JsonUtils
import app.lifecycle7.ServiceLocator
import app.log.LogBuffer
import app.stats.report.DebugLog
import app.stats.report.ProviderUtils
import app.stats.report.StatsLog
import app.text.AppUtils

// Asynchronous analytics message handler

class StatsMessageHandler(looper: Looper) : Handler(looper) {

    override fun handleMessage(msg: Message) {
        when (msg.what) {
            1111 -> {
                val responseData = msg.arg1
                val data = msg.obj
                // The unchecked cast relies on sendData being the only producer of 1111, which
                // always posts a HashMap<String, String>.
                if (data != null && data is HashMap<*, *>) {
                    val params =
                        data as HashMap<String, String>
                    if (isReportingActive()) {
                        StatsLog.logDebug(
                            AppUtils.stripNoiseChars("--I\$PC-%-pu&t--'log( ")
                        )
                        // The priority is written into the caller's own map, so the process on the
                        // other side of the provider receives it as a field.
                        params.put(
                            AppUtils.stripNoiseChars("KEY\$_LO%G_P&RIO'RIT(Y"),
                            responseData.toString()
                        )

                        try {
                            val context = AppBridge.getContext()
                            val contentResolver = context.getContentResolver()
                            contentResolver.insert(
                                ProviderUtils.addLogUri,
                                ProviderUtils.toContentValues(params)
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        val instance = AppBridge.InstanceHolder.instance
                        val buffer = CacheHolder.buffer
                        buffer.addEntry(params)

                        DebugLog.add(
                            AppUtils.stripNoiseChars("add\$Dat%a -&> a'cti(on:) ")
                                .plus(params.get(AppUtils.stripNoiseChars("act\$ion")))
                                .plus(AppUtils.stripNoiseChars(", w\$ill%Sen&d: "))
                                .plus(buffer.shouldFlush())
                                .plus(AppUtils.stripNoiseChars(", p\$rio%rit&y:")).plus(
                                    responseData
                                )
                        )
                        // Trigger send if data is ready or priority is high
                        if (AppBridge.initialized && (buffer.shouldFlush() ||
                                    responseData == 1
                                    )
                        ) {
                            val dispatcher = StatsDispatcher.DispatcherHolder.getInstance()
                            // Cancels the pending flush and upload under the dispatcher's lock, so
                            // an old timer cannot send the same data a second time.
                            synchronized(dispatcher.lock) {
                                StatsLog.logDebug(
                                    AppUtils.stripNoiseChars(
                                        "--A\$nal%yti&csM'ess(age)s--* re+mov,eUp-loa.d"
                                    )
                                )
                                dispatcher.handler.removeMessages(2222)
                                dispatcher.handler.removeMessages(3333)
                            }

                            // The JSON round-trip yields a separate LogBuffer, so resetting the
                            // live buffer below does not empty what is being sent.
                            val json = JsonUtils.toJson(buffer)
                            val data2 = JsonUtils.gson.fromJson(json, LogBuffer::class.java)
                            val serialize = data2.serialize()
                            DebugLog.add(
                                AppUtils.stripNoiseChars("che\$ckD%ata& ->' pr(ior)ity*: ")
                                    .plus(responseData)
                                    .plus(AppUtils.stripNoiseChars(" lo\$gIs%Emp&ty:' "))
                                    .plus(serialize.isBlank())
                            )
                            // A snapshot that serializes to blank text is not sent, but the batch
                            // is still finished.
                            if (serialize.isBlank()) {
                                CacheHolder.finishBatch()
                            } else {
                                CacheHolder.sendBuffer(
                                    data2,
                                    responseData,
                                    false
                                )
                                CacheHolder.finishBatch()
                            }
                            // Reset happens on both paths, after the snapshot has been taken.
                            buffer.reset()
                        } else {
                            // Schedule delayed upload
                            val dispatcher = StatsDispatcher.DispatcherHolder.getInstance()
                            // Falls back to 30000 ms when config or maxAgeMs is null. With false,
                            // an upload already scheduled keeps its earlier time.
                            dispatcher.scheduleUpload(
                                instance.config?.maxAgeMs ?: 30000L,
                                false
                            )
                        }
                    }
                }
            }

            2222 -> {
                // Flush IPC buffer
                if (isReportingActive()) {
                    StatsLog.logDebug(
                        AppUtils.stripNoiseChars("--I\$PC-%-fl&ush'--l(og")
                    )
                    // Asks the provider side to flush; an empty ContentValues is passed because
                    // the URI alone identifies the request.
                    try {
                        val context = AppBridge.getContext()
                        val contentResolver = context.getContentResolver()
                        contentResolver.insert(
                            ProviderUtils.flushUri,
                            ContentValues()
                        )
                    } catch (e: Exception) {
                    }
                } else {
                    // In the process that buffers itself, a flush only finishes the batch; the
                    // buffered entries stay until an upload sends them.
                    CacheHolder.finishBatch()
                }
            }

            4444 -> {
                // Flush quality test log
                if (AppBridge.InstanceHolder.instance.config?.isSendEnabled == true) {
                    val entries = DebugLog.logEntries
                    // Entries are cleared right after joining, so each report carries only the
                    // lines added since the last run.
                    val join = entries.joinToString(AppUtils.stripNoiseChars("\n"))
                    entries.clear()
                    StatsLog.logDebug(
                        AppUtils.stripNoiseChars("qua\$lit%yTe&st:' ").plus(join)
                    )

                    val length = join.length
                    if (length > 0) {
                        launchInBackground(QualityReportCoroutine(join))
                    }
                }
                val dispatcher = StatsDispatcher.DispatcherHolder.getInstance()
                // Checked again, so turning sending off in config ends the 30-second loop at the
                // next tick.
                if (AppBridge.InstanceHolder.instance.config?.isSendEnabled == true) {
                    dispatcher.handler.sendEmptyMessageDelayed(4444, 30000)
                }
            }

            3333 -> {
                // Send buffered logs
                val buffer = CacheHolder.buffer
                if (!buffer.isEmpty()) {
                    val json = JsonUtils.toJson(buffer)
                    val contentNonNull =
                        JsonUtils.gson.fromJson(json, LogBuffer::class.java)
                    // Same snapshot-and-reset path as the immediate send, but with priority 0 and
                    // the third argument true.
                    CacheHolder.sendBuffer(
                        contentNonNull,
                        0,
                        true
                    )
                    buffer.reset()
                }
                // Runs even when the buffer is empty.
                CacheHolder.finishBatch()
            }

            5555 -> {
                val buffer = CacheHolder.buffer
                if (!buffer.isEmpty()) {
                    val json = JsonUtils.toJson(buffer)
                    val data2 =
                        JsonUtils.gson.fromJson(json, LogBuffer::class.java)
                    // Identical to 3333 except that the third argument to sendBuffer is false.
                    CacheHolder.sendBuffer(
                        data2,
                        0,
                        false
                    )
                    buffer.reset()
                }
                CacheHolder.finishBatch()
            }
        }
    }

    companion object {
        /**
         * Check whether logs must be handed over to the provider process
         */
        fun isReportingActive(): Boolean {
            // Returns true only when the bridge is initialized, config is present, isWifiOnly is
            // set, and this process is not the provider's process. Every other case returns false.
            if (AppBridge.initialized) {
                val config = AppBridge.InstanceHolder.instance.config
                if (config != null) {
                    if (config.isWifiOnly) {
                        val lock = ProviderUtils.instance
                        val context = AppBridge.getContext()
                        if (!ProviderUtils.initialized) {
                            // Double-checked on ProviderUtils.instance, so the process lookup runs
                            // once and later calls read the cached flag.
                            synchronized(lock) {
                                if (!ProviderUtils.initialized) {
                                    var processName = AppUtils.stripNoiseChars("unk\$now%n")
                                    try {
                                        val pid: Int = Process.myPid()
                                        val manager = context.getSystemService(
                                            AppUtils.stripNoiseChars("act\$ivi%ty")
                                        ) as ActivityManager
                                        // Finds this process's name by matching its pid against
                                        // the running processes. If none matches or the lookup
                                        // throws, the default name stays.
                                        for (appProcess in manager.runningAppProcesses) {
                                            if (appProcess.pid == pid) {
                                                processName = appProcess.processName
                                                break
                                            }
                                        }
                                    } catch (e: Exception) {
                                        ServiceLocator.getService().e(
                                            AppUtils.stripNoiseChars("Pro\$ces%sUt&ils"),
                                            AppUtils.stripNoiseChars("ini\$t p%roc&ess' er(ror), ").plus(e)
                                        )
                                        e.printStackTrace()
                                    }

                                    StatsLog.logDebug(
                                        AppUtils.stripNoiseChars("cur\$Pro%ces&sNa'me ")
                                            .plus(processName)
                                    )

                                    val isPackageProcess = processName == context.packageName
                                    // True when this process name equals the process declared for
                                    // StatisticsProvider in the manifest.
                                    ProviderUtils.isMainProcess =
                                        processName == ProviderUtils.getProcessName(context)
                                    ProviderUtils.initialized = true
                                }
                            }
                        }
                        if (!ProviderUtils.isMainProcess) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }
}
