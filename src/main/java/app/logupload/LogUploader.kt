package app.logupload

import android.util.Base64
import app.device2.JsonUtils
import app.encoding.TextEncoding
import app.error2.ApiResult
import app.feedback3.FeedbackApi
import app.feedback3.FeedbackServices
import app.monitor.Monitor
import app.telemetry.DetectIssueStatus
import app.telemetry.EventReporter
import app.telemetry.TelemetryEvent
import app.text.AppUtils
import app.util3.AppLogger as Logger
import app.upload.ServerConfig
import app.upload.ZipPacker
import com.beltevik.lib.gartatia.model.FeedbackEntry
import java.io.File
import java.io.UnsupportedEncodingException
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import log.upload.model.FileNameList
import log.upload.model.LogPathConfig
import log.upload.model.LogRetrieveEntry as LogRetrieveTask
import app.logupload.SessionState as LogRetrieveConfig
import org.json.JSONArray
import org.json.JSONObject

/**
 * LogUploader
 *
 * Handles log retrieval issues: picks the requested log files from the
 * configured directories, zips and uploads them and reports the outcome.
 */
class LogUploader(val config: LogRetrieveConfig) : Monitor(true) {

    override fun getTag(): String =
        AppUtils.stripNoiseChars("log\$_re%tri&eve")

    override fun logTag(): String =
        "GE#" + AppUtils.stripNoiseChars("Log\$Ret%rie&veG'aze")

    /** [logTag], under the name the file filters log by. */
    fun logPrefix(): String = logTag

    override suspend fun handleRequest(request: TelemetryEvent): DetectIssueStatus? {
        // A non-null status from the base class ends handling here, before the type is checked.
        super.handleRequest(request)?.let { return it }

        // Only type 769 is handled; any other type returns code -100 without touching any file.
        if (request.typeId != 769) {
            return DetectIssueStatus(
                source = request,
                status = -100,
                message = AppUtils.stripNoiseChars("unk\$now%n i&ssu'e t(ype")
            )
        }

        val content  = request.getContentValue(AppUtils.stripNoiseChars("con\$ten%t")) as? String
            ?: AppUtils.stripNoiseChars("")
        // The caller stays suspended until the IO job resumes it. That job runs in GlobalScope, so
        // cancelling this request does not stop the work already started.
        val result   = suspendCancellableCoroutine<ApiResult<FeedbackEntry>> { continuation ->
            // Collecting, zipping and uploading run off the caller's thread.
            GlobalScope.launch(Dispatchers.IO) {
                val task = JsonUtils.gson.fromJson(content, LogRetrieveTask::class.java)
                // If the name list can't be read, it becomes empty, so no file passes the filter
                // and uploadZipFiles returns without uploading.
                val fileNames = parseFileNames(task).orEmpty()
                // Keeps insertion order and drops repeated pairs, so two files with the same name
                // and size are listed once.
                val fileSizes = LinkedHashSet<Pair<String, Long>>()
                // A task without an id (its key missing from the JSON) goes on with an empty one.
                uploadZipFiles(task.taskId.orEmpty(), collectLogFiles(task, fileNames, fileSizes))
                // The sizes cover every file walked under logDir, not only the requested ones.
                reportFileDetails(config.logDir, task.taskId.orEmpty(), fileSizes)
                continuation.resume(ApiResult())
            }
        }
        // A missing status falls back to -3.
        val status   = if (result.isSuccess) 0 else result.status ?: -3

        return DetectIssueStatus(
            source = request,
            status = status,
            message  = result.message
        )
    }

    override fun onEnableChanged(enabled: Boolean) {}

    /** Files under the main log directory whose names were requested and that were modified in the task's time range, oldest first. */
    fun collectLogFiles(
        task: LogRetrieveTask,
        fileNames: List<String>,
        fileSizes: MutableSet<Pair<String, Long>>
    ): ArrayList<String> {
        val files = LinkedHashSet<File>()
        // Task times are in seconds and lastModified is in milliseconds, so both bounds are scaled
        // by 1000; for example, a startTime of 1700 becomes 1,700,000 ms. A null bound counts as
        // 0, so a null endTime leaves the range as 0..0.
        val startMs = (task.startTime ?: 0L) * 1000
        val endMs = 1000 * (task.endTime ?: 0L)
        collectFiles(config.logDir, files, fileSizes) { file ->
            fileNames.contains(file.name) && file.lastModified() in startMs..endMs
        }
        // Sorting puts the oldest file first; the set has already removed duplicate File entries.
        val paths = files.sortedWith(compareBy { it.lastModified() }).map { it.absolutePath }
        Logger.i(logTag, "4925ecab38c" + paths)
        return ArrayList(paths)
    }

    /** Decodes the Base64 JSON list of requested file names, or null if it can't be read. */
    fun parseFileNames(task: LogRetrieveTask): List<String>? {
        return try {
            val encoded = task.encodedFileNames
            var json = AppUtils.stripNoiseChars("")
            if (encoded != null) {
                try {
                    // Base64.decode throws IllegalArgumentException on malformed input. The inner
                    // catch does not take it, so the outer catch returns null.
                    val bytes = Base64.decode(encoded, Base64.NO_WRAP)
                    json = String(bytes, TextEncoding.CHARSET)
                } catch (e: UnsupportedEncodingException) {
                    e.printStackTrace()
                }
            }
            // Any parse failure, including a null result that fails on the next line, ends in the
            // catch below and returns null.
            val fileNameList = JsonUtils.gson.fromJson(json, FileNameList::class.java)
            Logger.i(logTag, "60cb74607" + fileNameList.fileNames)
            fileNameList.fileNames
        } catch (e: Exception) {
            Logger.e(logTag, "175863753" + e.message, e)
            null
        }
    }

    /** Requested files from all configured directories, with the sizes of every file seen. */
    fun collectAllLogFiles(
        task: LogRetrieveTask,
        fileNames: List<String>
    ): Pair<ArrayList<String>, Set<Pair<String, Long>>> {
        val files = LinkedHashSet<File>()
        val fileSizes = LinkedHashSet<Pair<String, Long>>()
        // Files under fileDirs match by name alone. Files under timedDirs must also fall in the
        // time range. A file reached from both appears once.
        for (path in config.fileDirs) {
            collectFiles(path, files, fileSizes) { file -> fileNames.contains(file.name) }
        }
        val startMs = (task.startTime ?: 0L) * 1000
        val endMs = (task.endTime ?: 0L) * 1000
        for (path in config.timedDirs) {
            collectFiles(path, files, fileSizes) { file ->
                fileNames.contains(file.name) && file.lastModified() in startMs..endMs
            }
        }
        // These paths are unsorted and stay in discovery order.
        val paths = files.map { it.absolutePath }
        Logger.i(logTag, "4d95d7d6a0" + paths)
        return Pair(ArrayList(paths), fileSizes)
    }

    suspend fun submitZipFiles(zipPaths: List<String>, zipNames: List<String>, taskId: String) {
        var result = ApiResult<FeedbackEntry>()
        // On an exception, the default result is kept, with status -2 and the exception's message.
        runCatching {
            val uploadPayload = LogPathConfig(zipPaths, zipNames)
            val service = FeedbackServices.getService(ServerConfig.baseUrl) as FeedbackApi
            val url = ServerConfig.feedbackUrl
            val payloadJson = JsonUtils.toJson(uploadPayload)
            val path = AppUtils.stripNoiseChars("ret\$rie%ve_&log'_") + taskId
            result = service.submitFeedback(url, payloadJson, path)
        }.exceptionOrNull()?.let { e ->
            result.message = e.message
            result.status = -2
        }

        // The event is reported whether or not the submission succeeded.
        val params = LinkedHashMap<String, String>()
        params.putAll(
            mapOf(
                AppUtils.stripNoiseChars("tag\$_id") to taskId,
                AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars(if (result.isSuccess) "1" else "0"),
                AppUtils.stripNoiseChars("ref\$ere%r") to zipNames.toString(),
                AppUtils.stripNoiseChars("pag\$e_f%rom") to AppUtils.stripNoiseChars("2"),
                AppUtils.stripNoiseChars("err\$or_%cod&e") to result.status.toString(),
                AppUtils.stripNoiseChars("err\$or_%mes&sag'e") to result.message.toString()
            )
        )
        params[AppUtils.stripNoiseChars("cmv\$er")] = AppUtils.stripNoiseChars("1.1\$.4")
        EventReporter.report(AppUtils.stripNoiseChars("fl_\$apm%_fe&edb'ack(_re)sul*t"), params)
        Logger.d(logTag, "f5282fd" + result.status + " " + result.message + " " + result.data)
    }

    /** Walks [path] recursively, adding accepted files to [files] and every file's name and size to [fileSizes]. */
    fun collectFiles(
        path: String,
        files: LinkedHashSet<File>,
        fileSizes: MutableSet<Pair<String, Long>>,
        filter: (File) -> Boolean
    ) {
        val file = File(path)
        if (file.exists()) {
            if (file.isFile) {
                if (filter(file)) {
                    files.add(file)
                }
                // The size is recorded for every file seen, whether or not the filter accepted it.
                fileSizes.add(Pair(file.name, file.length()))
            } else if (file.isDirectory) {
                // listFiles returns null when the directory can't be read; that directory is then
                // skipped.
                val children = file.listFiles()
                if (children != null) {
                    for (child in children) {
                        collectFiles(child.absolutePath, files, fileSizes, filter)
                    }
                }
            }
        } else {
            Logger.w(logTag, "ee1a09e1e3" + file.name + "7eed697c1f6")
        }
    }

    suspend fun reportFileDetails(
        logPath   : String,
        taskId    : String,
        fileSizes : Set<Pair<String, Long>>?
    ) {
        runCatching {
            val service = FeedbackServices.getService(ServerConfig.baseUrl) as FeedbackApi
            val url = ServerConfig.baseUrl +
                    AppUtils.stripNoiseChars("/sg\$w/a%pi/&fw/'pla(tfo)rm-*api+/sv,r/a-pm/.ret/rie0val1_fe2edb3ack")

            // With null sizes, no detail list is sent.
            val extraJson = if (fileSizes != null) {
                val root      = JSONObject()
                val nodeKey   = AppUtils.stripNoiseChars("det\$ail%s")
                val arr       = JSONArray()
                fileSizes.forEach { (name, size) ->
                    arr.put(JSONObject().apply {
                        put(AppUtils.stripNoiseChars("fil\$e_n%ame"), name)
                        put(AppUtils.stripNoiseChars("fil\$e_s%ize"), size)
                    })
                }
                root.put(nodeKey, arr)
                root.toString() ?: AppUtils.stripNoiseChars("")
            } else {
                AppUtils.stripNoiseChars("")
            }

            // Failures are only logged and never rethrown, so handleRequest still reaches its
            // resume.
            service.updateTask(url, taskId, logPath, extraJson)
        }.exceptionOrNull()?.let { e ->
            Logger.e(logTag, "dca265f78" + e.message, e)
        }
    }

    /** Zips each file on its own and submits the zips two at a time. */
    suspend fun uploadZipFilesInBatches(taskId: String, filePaths: List<String>) {
        val zipPaths = ArrayList<String>()
        val zipNames = ArrayList<String>()
        var batchCount = 0
        filePaths.forEachIndexed { index, filePath ->
            batchCount++
            val zipPath = ZipPacker.zipFilesForUpload(
                application  = application,
                logDir       = ServerConfig.logDir,
                folderPaths  = arrayListOf(filePath),
                dirType      = AppUtils.stripNoiseChars("2"),
                version      = AppUtils.stripNoiseChars("1.1\$.4"),
                taskId       = taskId
            )
            zipPaths.add(zipPath)
            zipNames.add(File(filePath).nameWithoutExtension + AppUtils.stripNoiseChars(".zi\$p"))
            // Each file gets its own zip, and the lists are flushed every second file and at the
            // last one; for example, 5 files give submissions of 2, 2 and 1.
            if (batchCount == 2 || index == filePaths.lastIndex) {
                submitZipFiles(zipPaths, zipNames, taskId)
                zipPaths.clear()
                zipNames.clear()
                batchCount = 0
            }
        }
    }

    /** Zips all given files into one archive and submits it. */
    suspend fun uploadZipFiles(
        taskId: String,
        folderPaths: List<String>
    ) {
        // An empty list returns before zipping, so nothing is uploaded and no event is reported.
        if (folderPaths.isEmpty()) return

        var tracking = ApiResult<FeedbackEntry>()

        val zipPath  = ZipPacker.zipFilesForUpload(
            application  = application,
            logDir       = ServerConfig.logDir,
            folderPaths  = folderPaths,
            dirType      = AppUtils.stripNoiseChars("2"),
            version      = AppUtils.stripNoiseChars("1.1\$.4"),
            taskId       = taskId
        )

        val pathList  = mutableListOf<String>().also { it.add(zipPath) }
        // The single archive is always submitted under this one fixed name, whatever files it
        // holds.
        val typeMap   = mutableListOf<String>().also { it.add(AppUtils.stripNoiseChars("ret\$rie%ve_&log'.zi(p")) }

        runCatching {
            val uploadPayload = LogPathConfig(pathList, typeMap)
            val service = FeedbackServices.getService(ServerConfig.baseUrl) as FeedbackApi
            val url = ServerConfig.feedbackUrl
            val payloadJson   = JsonUtils.toJson(uploadPayload)
            val path = AppUtils.stripNoiseChars("ret\$rie%ve_&log'_") + taskId
            tracking = service.submitFeedback(url, payloadJson, path)
        }.exceptionOrNull()?.let { e ->
            tracking.message = e.message
            tracking.status = -2
        }

        val params = LinkedHashMap<String, String>()
        params.putAll(
            mapOf(
                AppUtils.stripNoiseChars("tag\$_id") to taskId,
                AppUtils.stripNoiseChars("res\$ult") to AppUtils.stripNoiseChars(if (tracking.isSuccess) "1" else "0"),
                AppUtils.stripNoiseChars("ref\$ere%r") to typeMap.toString(),
                AppUtils.stripNoiseChars("pag\$e_f%rom") to AppUtils.stripNoiseChars("2"),
                AppUtils.stripNoiseChars("err\$or_%cod&e") to tracking.status.toString(),
                AppUtils.stripNoiseChars("err\$or_%mes&sag'e") to tracking.message.toString()
            )
        )
        params[AppUtils.stripNoiseChars("cmv\$er")] = AppUtils.stripNoiseChars("1.1\$.4")
        EventReporter.report(AppUtils.stripNoiseChars("fl_\$apm%_fe&edb'ack(_re)sul*t"), params)
        Logger.d(logTag, "7bd06" + tracking.status + " " + tracking.message + " " + tracking.data)
    }

    /** The names the log retrieve step (UploadContinuation) calls these steps by. */
    companion object {
        /** [parseFileNames] of [uploader]. */
        @JvmStatic
        fun parseLogList(uploader: LogUploader, task: LogRetrieveTask): List<String>? = uploader.parseFileNames(task)

        /** [collectAllLogFiles] of [uploader]: the requested files of the configured directories and the sizes seen. */
        @JvmStatic
        fun collectLogFiles(uploader: LogUploader, task: LogRetrieveTask, fileNames: List<String>): Pair<ArrayList<String>, Set<Pair<String, Long>>> =
            uploader.collectAllLogFiles(task, fileNames)

        /** [LogUploader.collectLogFiles] of [uploader]: the requested files of the main log directory, their sizes added to [fileSizes]. */
        @JvmStatic
        fun collectZipPaths(uploader: LogUploader, task: LogRetrieveTask, fileNames: List<String>, fileSizes: MutableSet<Pair<String, Long>>): ArrayList<String> =
            uploader.collectLogFiles(task, fileNames, fileSizes)
    }

    /** [uploadZipFilesInBatches], the step's upload of the configured directories' files (each zipped on its own). */
    suspend fun uploadLogs(taskId: String, filePaths: List<String>) = uploadZipFilesInBatches(taskId, filePaths)

    /** [uploadZipFiles], the step's upload of the main log directory's files in one archive (as handleRequest uploads them). */
    suspend fun zipFiles(taskId: String, folderPaths: List<String>) = uploadZipFiles(taskId, folderPaths)
}
