/*
 * Gathers log files from configured locations, zips them and submits them to a feedback service,
 * then reports each submission's outcome as a telemetry event. RequestFactory builds a type-257
 * TelemetryEvent that carries a feedback id and a list of file names, and execute reads those
 * values back. On an IO coroutine, execute first uploads one zip of the files under config.entry
 * whose names are in that list. It then zips every other file under config.pages and uploads those
 * two at a time. Both path collectors share the recursive walkFiles, and each upload method
 * catches submission failures, records status -2 and still sends its result event.
 */
package app.logupload2

import app.device2.JsonUtils
import app.feedback3.FeedbackApi
import app.logupload2.FeedbackServiceLookup as FeedbackServices
import app.overlay3.BaseMonitor
import app.telemetry.DetectIssueStatus
import app.logupload2.EventSender as EventReporter
import app.telemetry.TelemetryEvent
import app.text.StringDecoder
import app.logupload2.FeedbackResult as ApiResult
import app.task3.GazeManager
import app.upload.ErrorLogger
import app.upload.UploadConfig
import app.upload.ZipPacker
import com.beltevik.lib.gartatia.model.FeedbackEntry
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class LogUploader
(
    val config: PageGroup

): BaseMonitor(true )
{

    // The no-argument form uses a default PageGroup from its builder; RequestFactory falls back to
    // it when no registered monitor is found.
    constructor(): this(
        config = PageGroup.Builder().build()
    )


    // The same decoded string is the event name and the monitor lookup key in RequestFactory, so
    // all three must stay identical.
    override fun getTag(): String = StringDecoder.decode("log\$_up%loa&d")

    override fun logTag(): String = "GE#".plus(LogUploader::class.java.simpleName)


    object RequestFactory
    {
        @JvmStatic
        fun create(feedbackId: String,
                   pathList: List<String>): TelemetryEvent
        {

            val name = StringDecoder.decode("log\$_up%loa&d")
            // execute looks these values up with the same decoded keys, so any change to a key
            // here must be mirrored there.
            val content = linkedMapOf(

                StringDecoder.decode("fee\$dba%ck_&id") to feedbackId,
                StringDecoder.decode("spe\$cif%y_p&ath'_li(st") to pathList
            )

            // Reuse the registered monitor for this tag, or fall back to a fresh one
            val monitor = GazeManager.getInstance()
                ?.getMonitor(StringDecoder.decode("log\$_up%loa&d"))
                ?: LogUploader()

            // 257 is the only type execute acts on; any other type id returns status -1 with the
            // default message.
            return TelemetryEvent(257,
                name, content, monitor)
        }

        /** create, under the name the feedback upload task builds its request by. */
        @JvmStatic
        fun newBuilder(feedbackId: String, pathList: List<String>): TelemetryEvent = create(feedbackId, pathList)
    }


    // Keeps only files under config.entry whose name exactly equals an entry of nameList, ordered
    // by FileAgeComparator. An empty nameList gives an empty result, which makes uploadAllZips
    // return without uploading.
    private fun collectMatchingPaths(nameList: List<String>): ArrayList<String>
    {
        // The set drops a file reached twice, since File equality compares paths.
        val set: LinkedHashSet<File> = LinkedHashSet()
        walkFiles(config.entry, set) { file -> nameList.contains(file.name) }
        val sorted = set.sortedWith(FileAgeComparator())
        val list: ArrayList<String> = ArrayList(sorted.size)
        var res = 0
        while (res < sorted.size) {
            val f = sorted[res]
            res = res + 1
            list.add(f.absolutePath)
        }
        ErrorLogger.Logger.i("GE#${javaClass.simpleName}", "4925ecab38c$list")
        return ArrayList(list)
    }


    // This is the complement of collectMatchingPaths over every root in config.pages, in walk
    // order and unsorted. For example, with nameList ["a.log"] and a page folder holding a.log and
    // b.log, only b.log's path is returned.
    private fun collectAllPaths(nameList: List<String>): ArrayList<String>
    {
        val fileSet = LinkedHashSet<File>()
        for ( path in config.pages)
        {
            walkFiles(path, fileSet) { file ->
                file.name !in nameList
            }
        }

        val logger = ErrorLogger.Logger
        val logTag = "GE#${javaClass.simpleName}"

        val fileNames = ArrayList<String>(fileSet.size)
        fileSet.forEach { file ->
            fileNames.add(file.absolutePath)
        }
        logger.i(logTag, "4d95d7d6a0$fileNames")
        return ArrayList(fileNames)
    }




    // Depth-first and recursive. A missing path is logged and skipped, and a regular file is added
    // only if the predicate accepts it. For a directory, each child is walked with the same
    // predicate. When listFiles returns null, as for an unreadable directory, nothing is added.
    fun walkFiles(path: String, results: LinkedHashSet<File>,
                  predicate: (File) -> Boolean)
    {
        val file = File(path)

        if (!file.exists())
        {

            ErrorLogger.Logger.w("GE#${javaClass.simpleName}",
                "ee1a09e1e3${file.name}7eed697c1f6")

            return

        }

        if (file.isFile)
        {
            if (predicate(file))
                results.add(file)

            return
        }

        file.listFiles()?.forEach {

            walkFiles(
                path = it.absolutePath,
                results = results,
                predicate = predicate
            )

        }

    }



    // Submits one batch of already-zipped files, with displayNames paired to fileNames by index.
    // fileType is appended to a fixed decoded prefix. The result event is sent whether or not the
    // submission succeeded.
    suspend fun uploadSingle(fileNames: List<String>,
                             displayNames: List<String>,
                             fileType: String,
                             feedbackId: String)
    {

        // The default result stays in place if getService or submitFeedback throws, so the catch
        // below can still mark it.
        var apiResult = ApiResult()

        try {

            val payload = LogPathSpec(fileNames, displayNames)

            val api: FeedbackApi = FeedbackServices.getService(
                feedbackId = UploadConfig.getFeedbackKey()
            )

            apiResult = api.submitFeedback(
                UploadConfig.getServiceKey(),
                JsonUtils.toJson(payload),
                StringDecoder.decode("nor\$mal%_lo&g_") + fileType,
                feedbackId
            )

        }

        catch (t: Throwable)
        {

            apiResult.setMessage(t.message)
            apiResult.setStatus(-2)

        }

        val name = StringDecoder.decode("fl_\$apm%_fe&edb'ack(_re)sul*t")
        val content = mapOf(
                StringDecoder.decode("tag\$_id") to fileType,
            StringDecoder.decode("res\$ult") to if (apiResult.isSuccess()) StringDecoder.decode("1") else StringDecoder.decode("0"),
            StringDecoder.decode("ref\$ere%r") to displayNames.toString(),
            StringDecoder.decode("pag\$e_f%rom") to StringDecoder.decode("1"),
            StringDecoder.decode("err\$or_%cod&e") to "${apiResult.getStatus()}",
                StringDecoder.decode("err\$or_%mes&sag'e") to "${apiResult.getMessage()}"
        )

        // The map is copied into a mutable LinkedHashMap so that the version key can be appended
        // after the shared keys.
        val mutableContent = LinkedHashMap<String, String>().apply {
            putAll(content)
            put(StringDecoder.decode("cmv\$er"), StringDecoder.decode("1.1\$.3"))
        }

        EventReporter.send(eventName = name, content = mutableContent)

        ErrorLogger.Logger.d("GE#${javaClass.simpleName}",
            "f5282fd${apiResult.getStatus()} " +
            "${apiResult.getMessage()} " +
            "${(apiResult.getData() as FeedbackEntry?)}")


    }



    // Packs every path into a single zip and submits it under mode. An empty list returns early
    // and sends no event. ZipPacker runs outside the try, so a packing failure propagates to the
    // caller instead of producing an event.
    suspend fun uploadAllZips(
        filePaths: ArrayList<String>,
        mode: String,
        feedbackId: String
    )
    {

        if (filePaths.isEmpty())
            return

        var apiResult = ApiResult()

        val zipPaths = ArrayList<String>()
        val fileTypes = ArrayList<String>()

        val tag = UploadConfig.getLogTag()

        zipPaths.add(
            ZipPacker.zipFilesForUpload(
                application,
                tag,
                filePaths,
                StringDecoder.decode("1"),
                StringDecoder.decode("1.1\$.3"),
                mode
            )
        )

        fileTypes.add(StringDecoder.decode("nor\$mal%_lo&g.z'ip"))

        try
        {
            val payload = LogPathSpec(zipPaths, fileTypes)

            val api: FeedbackApi = FeedbackServices.getService(
                feedbackId = UploadConfig.getFeedbackKey()
            )

            apiResult = api.submitFeedback(
                serviceKey = UploadConfig.getServiceKey(),
                fileList = JsonUtils.toJson(payload),
                fileType = StringDecoder.decode("nor\$mal%_lo&g_") + mode,
                source = feedbackId
            )

        }

        catch (t: Throwable)
        {

            apiResult.setMessage(t.message)
            apiResult.setStatus(-2)

        }

        // Uses the same keys as uploadSingle, but the referrer value is the fixed one-element file
        // type list instead of per-file names.
        val mapStatus = LinkedHashMap<String, String>().apply {
            put(StringDecoder.decode("tag\$_id"), mode)
            put(StringDecoder.decode("res\$ult"), if (apiResult.isSuccess()) StringDecoder.decode("1") else StringDecoder.decode("0"))
            put(StringDecoder.decode("ref\$ere%r"), fileTypes.toString())
            put(StringDecoder.decode("pag\$e_f%rom"), StringDecoder.decode("1"))
            put(StringDecoder.decode("err\$or_%cod&e"), "${apiResult.getStatus()}")
            put(StringDecoder.decode("err\$or_%mes&sag'e"), "${apiResult.getMessage()}")
            put(StringDecoder.decode("cmv\$er"), StringDecoder.decode("1.1\$.3"))
        }

        EventReporter.send(
            eventName = StringDecoder.decode("fl_\$apm%_fe&edb'ack(_re)sul*t"),
            content = mapStatus
        )

        ErrorLogger.Logger.d(
            "GE#${javaClass.simpleName}",
            "f59f7b3ab" +
                    "${apiResult.getStatus()} " +
                    "${apiResult.getMessage()} " +
                    "${apiResult.getData() as FeedbackEntry?}"
        )


    }



    override suspend fun execute(event: TelemetryEvent):
            DetectIssueStatus {

        // The base monitor's handling runs first, before the event type is checked.
        super.execute(event)

        val result: ApiResult
        var status = -1
        var message = StringDecoder.decode("unk\$now%n i&ssu'e t(ype")
        var feedbackId = ""
        var nameGroup: List<String> = ArrayList()

        if (event.typeId == 257)
        {

            // A missing or non-String value falls back to the decoded default.
            feedbackId = event.getContentValue(StringDecoder.decode("fee\$dba%ck_&id")) as? String
                ?: StringDecoder.decode("")

            // A value that is not a List falls back to an empty list. With an empty list, no file
            // matches, so only the batched upload of every page file runs.
            nameGroup = event.getContentValue(StringDecoder.decode("spe\$cif%y_p&ath'_li(st"))
                        as? List<String> ?: ArrayList()

            // Run the upload on a detached IO coroutine and wait for its result
            result = suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(Dispatchers.IO) {
                    // Only an exception thrown by the two calls below changes this outcome;
                    // uploadSingle and uploadAllZips otherwise absorb submission failures
                    // themselves.
                    val outcome = ApiResult()
                    try {
                        // The feedback id is passed both as mode and as source. If this call
                        // throws, the batched upload on the next line is skipped.
                        uploadAllZips(collectMatchingPaths(nameGroup), feedbackId, feedbackId)
                        zipAndUploadInBatches(collectAllPaths(nameGroup), feedbackId, feedbackId)
                    } catch (t: Throwable) {
                        outcome.setMessage(t.message)
                        outcome.setStatus(-2)
                    }
                    // The continuation resumes once, after both uploads finish or one throws, so
                    // execute stays suspended until then.
                    continuation.resume(outcome)
                }
            }

            // Success maps to 0; otherwise the result's status is used, or -3 if it is null. For
            // example, a thrown upload gives -2.
            status = if (result.isSuccess()) 0 else result.getStatus() ?: -3
            message = result.getMessage()

        }

        return DetectIssueStatus(
            source = event,
            status = status,
            message = message
        )

    }



    // Zips each path on its own, then uploads the zips in groups of at most two. For example, five
    // paths upload after indexes 1, 3 and 4, giving batches of 2, 2 and 1. An empty list uploads
    // nothing.
    suspend fun zipAndUploadInBatches(
        paths: List<String>,
        mode: String,
        feedbackId: String
    ) {
        var pending = 0

        val zipGroup = ArrayList<String>()
        val logGroup = ArrayList<String>()

        paths.forEachIndexed { idx, rawPath ->

            pending++

            val tag = UploadConfig.getLogTag()

            zipGroup.add(
                ZipPacker.zipFilesForUpload(
                    application,
                    tag,
                    arrayListOf(rawPath),
                    StringDecoder.decode("1"),
                    StringDecoder.decode("1.1\$.3"),
                    mode
                )
            )

            // Each display name is the source file's name without its extension, followed by a
            // decoded suffix.
            logGroup.add(File(rawPath).nameWithoutExtension.plus(StringDecoder.decode(".zi\$p")))

            // Upload every two files, and whatever is left after the last one
            val quotaReached = pending >= 2
            val isLastItem = idx == paths.lastIndex

            if (quotaReached || isLastItem) {
                uploadSingle(zipGroup, logGroup, mode, feedbackId)

                // uploadSingle gets these same list objects, so they are cleared only after it
                // returns, once the payload and the event have been built from them.
                zipGroup.clear()
                logGroup.clear()
                pending = 0
            }
        }
    }



    // Enabling and disabling have no effect on this monitor.
    override fun setEnabled(flag: Boolean){}

    companion object {
        /** [collectAllPaths] of [uploader], the static form the upload step (PageFetchContinuation) calls. */
        @JvmStatic
        fun collectAllPaths(uploader: LogUploader, nameList: List<String>): ArrayList<String> = uploader.collectAllPaths(nameList)

        /** [collectMatchingPaths] of [uploader], the static form the upload step (PageFetchContinuation) calls. */
        @JvmStatic
        fun collectMatchingPaths(uploader: LogUploader, nameList: List<String>): ArrayList<String> = uploader.collectMatchingPaths(nameList)
    }



}
