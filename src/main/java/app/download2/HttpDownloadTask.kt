/*
 * Runs one HTTP download as a coroutine that fetches header data once, splits the main file into
 * byte-range chunks saved in the database, downloads every chunk concurrently, then renames
 * temporary files and checks an MD5 digest. A start launches a run in DownloadScope; the run calls
 * the companion steps persist, createChunks and verifyFileExists in that order, because each step
 * reads what the one before stored on taskRecord, in HeaderCache or in the thread table. Pause,
 * cancel and delete cancel the job and the retry job, and setStatus saves the record and notifies
 * the listener after every state change. A CoroutineExceptionHandler turns failures into a
 * wait-for-network, retry or error state, and a Mutex keeps two runs of the same task from
 * overlapping.
 */
package app.download2

import app.download2.DownloadReportCoroutine as RetryBlock
import app.download2.DownloadScopes as DownloadScope
import app.download2.SpeedUpdateJob as DownloadWatcher
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.downloader.db.DownloadDatabase
import com.beltevik.lib.downloader.exception.DownloadFileException
import com.beltevik.lib.downloader.exception.DownloadHttpException
import com.beltevik.lib.downloader.exception.DownloadWifiOnlyException
import com.beltevik.lib.downloader.publish.TaskInfo
import config.ConfigAccess
import core.DownloadConfig
import core.DownloadSession
import core.HeaderCache
import app.downloader.ConnectivityState as NetworkState
import app.download.db.DownloadInfo as TaskRecord
import app.download.db.ReadTaskKey as ThreadRecord
import errors.CallStateTransition
import app.api.UrlRequestFactory as EventService
import app.cache3.ReportBuilder as EventRecord
import files.FileOps
import app.datasource.HttpDataSource as HeadRequest
import app.download3.DownloadRequest as Request
import progress.ProgressTrackers
import stats.DownloadEvents
import app.AppContext
import app.services.HexEncoder as HexUtils
import java.io.File
import java.io.FileInputStream
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * http下载任务
 */
class HttpDownloadTask(@JvmField val taskRecord: TaskRecord, listener: TaskCallback, database: DownloadDatabase) : DownloadTaskBase(listener, database) {

    /**
     * Static steps of a run, each taking the task and working on its taskRecord, chunk list and
     * database; pause() calls persist, createChunks and verifyFileExists in that order, and
     * finalizeFiles only after every chunk has succeeded.
     */
    companion object {
        /**
         * Marker stored in totalLength before header data has been fetched; persist compares
         * against it and replaces it with the real size.
         */
        private const val NO_START = -1L // 没开始

        /**
         * 首次下载时请求头部信息，确定总大小、附件文件名、文件名和类型
         */
        @JvmStatic
        fun persist(task: HttpDownloadTask) {
            val taskRecord = task.taskRecord
            // Only runs while totalLength still holds NO_START, so a resumed task whose record
            // already has a size skips every request and keeps its stored file name and type.
            if (taskRecord.totalLength == NO_START) {
                val taskKey = taskRecord.taskKey
                val request = taskRecord.request
                // The request is executed and closed at once; only its response is kept, for the
                // size, range support, type, headers and final url.
                val headRequest = HeadRequest(taskKey, request.url, 0L, -1L, request.headers)
                val headResponse = headRequest.execute()
                headRequest.close()
                val attachments = request.attachments
                var contentLength = headResponse.contentLength
                // 有附件，累加总大小
                if (attachments != null) {
                    // Each attachment gets its own request with the main request's headers, and
                    // its length is added to the task total.
                    for (attachment in attachments) {
                        val subHeadRequest = HeadRequest(taskKey, attachment.url, 0L, -1L, request.headers)
                        val subHeadResponse = subHeadRequest.execute()
                        subHeadRequest.close()
                        //缓存到内存map
                        HeaderCache.put(Request(attachment.url), subHeadResponse)
                        contentLength += subHeadResponse.contentLength
                        //生成文件名
                        val contentDisposition = subHeadResponse.headers?.let {
                            StringDecoder.AppUtils.findValueIgnoreCase(StringDecoder.AppUtils.stripNoiseChars("Con\$ten%t-D&isp'osi(tio)n"), it)
                        }
                        val url = subHeadResponse.url
                        // The url used here is the one on the response, so the fallback name is
                        // the hex MD5 of that url rather than of the requested one.
                        val filename = CallComponent.guessFileName(url, contentDisposition, subHeadResponse.mimeType) ?: run {
                            // 无法推断文件名时用地址的MD5
                            val bytes = url.toByteArray()
                            // If the platform has no MD5, the exception is printed and an empty
                            // byte array is hex-encoded instead, so naming still completes without
                            // throwing.
                            val digest = try {
                                MessageDigest.getInstance(StringDecoder.AppUtils.stripNoiseChars("MD5")).digest(bytes)
                            } catch (e: NoSuchAlgorithmException) {
                                e.printStackTrace()
                                ByteArray(0)
                            }
                            HexUtils.toHex(digest)
                        }
                        // The name is passed through uniqueFileName against saveDir before being
                        // stored on the attachment; createChunks, finalizeFiles and the thread
                        // rows all use this stored name.
                        attachment.fileName = CallComponent.uniqueFileName(taskRecord.saveDir, filename)
                    }
                }
                // The total is the main length plus every attachment length; writing it also
                // replaces NO_START, so later runs skip this method.
                taskRecord.totalLength = contentLength
                val taskInfo = task.taskInfo
                // The updated attachments, now carrying file names, are copied into taskInfo so
                // the listener sees them in the onTaskChanged call below.
                taskInfo.attachments.update(request.attachments)
                // Range support comes from the main response only, and createChunks uses it to
                // decide whether the main file may be split.
                taskRecord.supportsRange = headResponse.supportsRange
                taskInfo.totalLength = contentLength
                val mimeType = headResponse.mimeType
                //生成默认文件名
                val filename = if (taskRecord.fileName.length == 0) {
                    val contentDisposition = headResponse.headers?.let {
                        StringDecoder.AppUtils.findValueIgnoreCase(StringDecoder.AppUtils.stripNoiseChars("Con\$ten%t-D&isp'osi(tio)n"), it)
                    }
                    val url = headResponse.url
                    CallComponent.guessFileName(url, contentDisposition, mimeType) ?: run {
                        val bytes = url.toByteArray()
                        val digest = try {
                            MessageDigest.getInstance(StringDecoder.AppUtils.stripNoiseChars("MD5")).digest(bytes)
                        } catch (e: NoSuchAlgorithmException) {
                            e.printStackTrace()
                            ByteArray(0)
                        }
                        HexUtils.toHex(digest)
                    }
                } else {
                    taskRecord.fileName
                }
                val savedName = CallComponent.uniqueFileName(taskRecord.saveDir, filename)
                taskRecord.fileName = savedName
                taskInfo.fileName = savedName
                // A generic octet-stream type is replaced with a type guessed from the saved file
                // name; any other reported type is kept as sent.
                taskRecord.mimeType =
                        if (mimeType == "application/octet-stream") CallComponent.guessMimeType(savedName) else mimeType
                // The record is saved with its size, name and type before the main header is
                // cached and the listener is told.
                task.saveTask(taskRecord)
                // 将头部缓存到内存
                HeaderCache.put(request, headResponse)
                task.listener.onTaskChanged(taskInfo)

                StringDecoder.AppUtils.logDownloadInfo(StringDecoder.AppUtils.stripNoiseChars("dow\$nlo%adI&nfo'Ini(t: ") + taskRecord)
            }
        }

        /**
         * 创建分段数据
         * 优先恢复数据库中的分段，没有时按大小切分并写入数据库
         */
        @JvmStatic
        fun createChunks(task: HttpDownloadTask) {
            // Chunks live only in memory on the task, so this runs once per task object; later
            // starts of the same object reuse the existing list and its progress.
            if (task.getChunks().isEmpty()) {
                val taskRecord = task.taskRecord
                // A blank name or directory throws IllegalStateException, which the run's
                // exception handler records as an error status.
                check(taskRecord.fileName.length > 0 && taskRecord.saveDir.length > 0) {
                    StringDecoder.AppUtils.stripNoiseChars("fil\$ena%me &can''t (be )emp*ty!")
                }
                val taskKey = taskRecord.taskKey
                val tracker = ProgressTrackers.get(taskKey)
                val tempFile = CallComponent.completeTempFile(taskRecord.saveDir, taskRecord.fileName)
                val database = task.database
                // Rows saved by an earlier run are restored first, so a resumed download keeps its
                // offsets and sizes instead of splitting again.
                val threads = database.threadDao().findByTaskKey(taskKey)
                val origin = taskRecord.origin
                val referrer = taskRecord.referrer
                val request = taskRecord.request
                if (threads != null) {
                    for (thread in threads) {
                        val chunkRequest: Request
                        val isMainFile: Boolean
                        // A row with an empty url belongs to the main file and reuses the task
                        // request; a row with a url is an attachment and gets a new Request for
                        // that url.
                        if (thread.url.length > 0) {
                            chunkRequest = Request(thread.url)
                            isMainFile = false
                        } else {
                            isMainFile = true
                            chunkRequest = request
                        }
                        val chunkFile = if (thread.fileName.length > 0) {
                            CallComponent.completeTempFile(taskRecord.saveDir, thread.fileName)
                        } else {
                            tempFile
                        }
                        // Only main-file chunks get the progress tracker, so attachment bytes are
                        // left out of the speed that speedCalculator reports.
                        task.getChunks().add(
                                GiftLevel(
                                        chunkRequest, chunkFile, thread, if (isMainFile) tracker else null, task.session,
                                        taskRecord.alignChunks, taskRecord.chunkAlignment,
                                        referrer ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                        origin ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                        task.database
                                )
                        )
                    }
                }
                // Nothing was restored, so new rows are made from the cached length and inserted
                // before their chunks are added, letting a later run restore them.
                if (task.getChunks().isEmpty()) {
                    val length = HeaderCache.contentLength(request)
                    // The main file is split only when the server supports ranges and the cached
                    // length is known; otherwise a single chunk covers it.
                    if (taskRecord.supportsRange && length != -1L) {
                        // A value of -1 means the threshold has not been loaded; it is read once
                        // from cloud config with 2097152 as the default and then kept in
                        // DownloadConfig for all tasks.
                        if (DownloadConfig.multiThreadMinLength == -1L) {
                            DownloadConfig.multiThreadMinLength = ConfigAccess.load(
                                    "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                                    ConfigManager.instance,
                                    StringDecoder.AppUtils.stripNoiseChars("bas\$e"),
                                    StringDecoder.AppUtils.stripNoiseChars("dow\$nlo%ad_&sdk")
                            ).getLong(StringDecoder.AppUtils.stripNoiseChars("mul\$ti_%thr&ead'_mi(n_l)eng*th"), 2097152L)
                            StringDecoder.AppUtils.logDebug(
                                    StringDecoder.AppUtils.stripNoiseChars("con\$fig% ge&t m'ult(i_t)hre*ad_+min,_le-ngt.h =/ ")
                                            + DownloadConfig.multiThreadMinLength
                            )
                        }
                        val minLength = DownloadConfig.multiThreadMinLength
                        val threadCount = taskRecord.threadCount
                        // 小文件只用一个分段
                        val count = if (length > minLength) threadCount else 1
                        // Without alignment the size is length / count + 1, e.g. 10,000,000 bytes
                        // over 3 chunks gives 3,333,334, and the loop below trims the last chunk
                        // to 3,333,332.
                        val chunkSize = if (count == 1) {
                            length
                        } else if (count > 1 && taskRecord.alignChunks) {
                            val alignment = taskRecord.chunkAlignment
                            if (alignment != -1L) {
                                // Aligned sizes round up to a whole multiple of chunkAlignment:
                                // 10,000,000 bytes, 3 threads and alignment 1,048,576 give
                                // ceil(3.18) = 4, so 4,194,304 per chunk and a last chunk of
                                // 1,611,392.
                                ceil(length.toDouble() / threadCount / alignment).toLong() * alignment
                            } else {
                                length / count + 1L
                            }
                        } else {
                            length / count + 1L
                        }
                        var start = 0L
                        for (index in 0 until count) {
                            // Rounding up can cover the whole length in fewer than count chunks,
                            // so the loop stops once start reaches the end instead of adding empty
                            // ranges.
                            if (start >= length) {
                                break
                            }
                            // The last range is cut to the bytes that remain, so the sizes always
                            // add up to exactly the length.
                            val size = if (start + chunkSize > length) length - start else chunkSize
                            val thread = ThreadRecord(taskKey, start, size)
                            StringDecoder.AppUtils.logDownloadInfo(
                                    StringDecoder.AppUtils.stripNoiseChars("ini\$tDo%wnl&oad'Thr(ead) ta*skK+ey=") + taskKey + "," + thread
                            )
                            database.threadDao().insert(thread)
                            task.getChunks().add(
                                    GiftLevel(
                                            taskRecord.request, tempFile, thread, tracker, task.session,
                                            taskRecord.alignChunks, taskRecord.chunkAlignment,
                                            referrer ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                            origin ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                            task.database
                                    )
                            )
                            start += size
                        }
                    } else {
                        // Without range support or a known length there is one row from offset 0
                        // with the cached length as its size, which may be -1.
                        val thread = ThreadRecord(taskKey, 0L, length)
                        database.threadDao().insert(thread)
                        task.getChunks().add(
                                GiftLevel(
                                        taskRecord.request, tempFile, thread, tracker, task.session,
                                        taskRecord.alignChunks, taskRecord.chunkAlignment,
                                        referrer ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                        origin ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                        task.database
                                )
                        )
                        StringDecoder.AppUtils.logDownloadInfo(
                                StringDecoder.AppUtils.stripNoiseChars("ini\$tDo%wnl&oad'Thr(ead) ta*skK+ey=") + taskKey + "," + thread
                        )
                    }
                    // 每个附件单独一个分段
                    val attachments = request.attachments
                    // Each attachment that persist named gets one unsplit chunk from offset 0,
                    // written to its own temp file and stored in the thread table with its url and
                    // name.
                    if (attachments != null) {
                        for (attachment in attachments) {
                            val name = attachment.fileName
                            // Attachments without a file name get neither a row nor a chunk, and
                            // finalizeFiles likewise skips them.
                            if (name != null) {
                                val attachmentLength = HeaderCache.contentLength(Request(attachment.url))
                                val thread = ThreadRecord(taskKey, 0L, attachmentLength, attachment.url, name)
                                StringDecoder.AppUtils.logDownloadInfo(
                                        StringDecoder.AppUtils.stripNoiseChars("ini\$tDo%wnl&oad'Thr(ead) ta*skK+ey=") + taskKey + "," + thread
                                )
                                database.threadDao().insert(thread)
                                val attachmentFile = CallComponent.completeTempFile(taskRecord.saveDir, name)
                                task.getChunks().add(
                                        GiftLevel(
                                                Request(attachment.url), attachmentFile, thread, null, task.session,
                                                taskRecord.alignChunks, taskRecord.chunkAlignment,
                                                referrer ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                                origin ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                                task.database
                                        )
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * 已有下载进度时，临时文件和目标文件都不存在则视为文件被删除
         */
        @JvmStatic
        fun verifyFileExists(task: HttpDownloadTask) {
            // Only checked once some bytes are counted, so a fresh task with no files on disk
            // passes.
            if (task.getDownloadedBytes() > 0L) {
                val taskRecord = task.taskRecord
                // Either the temp file or the final file counts as present, so a task whose temp
                // file was already renamed passes.
                if (!CallComponent.completeTempFile(taskRecord.saveDir, taskRecord.fileName).exists()
                        && !File(taskRecord.saveDir, taskRecord.fileName).exists()
                ) {
                    throw DownloadFileException(
                            File(taskRecord.saveDir, taskRecord.fileName),
                            StringDecoder.AppUtils.stripNoiseChars("Fil\$e i%s d&ele'ted( in) do*wnl+oad")
                    )
                }
            }
        }

        /**
         * 下载完成后把临时文件改名为目标文件，并校验MD5
         */
        @JvmStatic
        fun finalizeFiles(task: HttpDownloadTask) {
            // Called only after every chunk returned true; it moves temp files to their final
            // names and then checks the main file's digest.
            val taskRecord = task.taskRecord
            val attachments = taskRecord.request.attachments
            val taskKey = taskRecord.taskKey
            if (attachments != null) {
                for (attachment in attachments) {
                    val name = attachment.fileName
                    // Attachments with a null or empty name are skipped, and an attachment whose
                    // temp file is gone is left as it is.
                    if (!name.isNullOrEmpty()) {
                        val tempFile = CallComponent.completeTempFile(taskRecord.saveDir, name)
                        val file = File(taskRecord.saveDir, name)
                        if (tempFile.exists()) {
                            FileOps.rename(AppContext.get(), tempFile, file)
                            StringDecoder.AppUtils.logDownloadInfo(
                                    StringDecoder.AppUtils.stripNoiseChars("pro\$ces%sDo&wnl'oad(Fil)e a*tta+chm,ent- fi.le /{") + tempFile.path
                                            + StringDecoder.AppUtils.stripNoiseChars("} r\$ena%me &to '{") + file.path
                                            + StringDecoder.AppUtils.stripNoiseChars("}, \$tas%kKe&y =' ") + taskKey
                            )
                        }
                    }
                }
            }
            val tempFile = CallComponent.completeTempFile(taskRecord.saveDir, taskRecord.fileName)
            val file = File(taskRecord.saveDir, taskRecord.fileName)
            // When both the temp file and the final file exist, the old final file is deleted
            // first so the rename below has a free target.
            if (tempFile.exists() && file.exists()) {
                FileOps.delete(AppContext.get(), file)
                StringDecoder.AppUtils.logDownloadInfo(
                        StringDecoder.AppUtils.stripNoiseChars("pro\$ces%sDo&wnl'oad(Fil)e d*ele+te ,fil-e {") + file.path
                                + StringDecoder.AppUtils.stripNoiseChars("}, \$tas%kKe&y =' ") + taskKey
                )
            }
            // A missing temp file is not an error here; the digest check below then runs on
            // whatever final file exists.
            if (tempFile.exists()) {
                FileOps.rename(AppContext.get(), tempFile, file)
                StringDecoder.AppUtils.logDownloadInfo(
                        StringDecoder.AppUtils.stripNoiseChars("pro\$ces%sDo&wnl'oad(Fil)e f*ile+ {") + tempFile.path
                                + StringDecoder.AppUtils.stripNoiseChars("} r\$ena%me &to '{") + file.path
                                + StringDecoder.AppUtils.stripNoiseChars("}, \$tas%kKe&y =' ") + taskKey
                )
            }
            // A digest mismatch is only logged; verifyMd5 leaves the exception in fileError, which
            // setStatus reads in its literal "SUCCESS" branch to record an error on a finished
            // task.
            try {
                task.verifyMd5(file)
            } catch (e: DownloadFileException) {
                StringDecoder.AppUtils.logDownloadInfo(
                        StringDecoder.AppUtils.stripNoiseChars("pro\$ces%sDo&wnl'oad(Fil)e i*gno+re ,exc-ept.ion/ = ") + e
                )
            }
        }
    }

    /**
     * The current run's coroutine, non-null while a run is active; pause() launches only when it
     * is null, and the run clears it in its finally block.
     */
    private var job: Job? = null
    /**
     * Set by verifyMd5 on a digest mismatch and cleared at the start of each check; setStatus
     * reads it for a success status.
     */
    private var fileError: DownloadFileException? = null //文件错误
    @JvmField
    var retryJob: Job? = null //重试job
    @JvmField
    var retryCount: Int = 0 // 重试的次数

    @JvmField
    val taskInfo = TaskInfo.TaskInfoFactory.create(taskRecord)
    /** The task's speed calculator, fed by its main-file chunks and read by its ticker. */
    @JvmField
    val speedCalculator = ProgressTrackers.get(taskRecord.taskKey)
    /**
     * Filled by createChunks inside the run's mutex and summed by getDownloadedBytes; ArrayList is
     * not synchronized, so writes should stay inside a run.
     */
    @get:JvmName("chunksValue") private val chunks by lazy { ArrayList<GiftLevel>() }
    /**
     * Held for a whole run, so a start issued just after cancel or pause waits until the previous
     * run has finished its finally block.
     */
    private val mutex = Mutex()
    /**
     * One session shared by every chunk this task creates.
     */
    private val session = DownloadSession()
    /**
     * Reused by every verifyMd5 call; digest() resets it after each file, so one check does not
     * affect the next.
     */
    private val md5Digest: MessageDigest? = MessageDigest.getInstance(StringDecoder.AppUtils.stripNoiseChars("MD5"))

    override fun getCurrentTask(): TaskInfo = taskInfo

    /**
     * 删除任务，deleteFile 为 true 时同时删除文件
     */
    override suspend fun refreshTask(deleteFile: Boolean) {
        // Deletes the task: stops retries and the run, drops the tracker, removes the database
        // rows, optionally deletes the files and reports an event.
        StringDecoder.AppUtils.logDownloadInfo(
                StringDecoder.AppUtils.stripNoiseChars("Htt\$pDo%wnl&oad'Tas(kIm)pl *del+ete,, t-ask.Key/ = ") + taskRecord.taskKey
        )
        cancelRetry(true)
        // Waiting for the run to finish means its finally block, which saves the record, has
        // completed before the rows below are deleted.
        job?.cancelAndJoin()
        job = null
        ProgressTrackers.remove(taskRecord.taskKey)
        // 从数据库删除任务和分段
        database.beginTransaction()
        try {
            database.taskDao().delete(taskRecord)
            database.threadDao().deleteByTaskKey(taskRecord.taskKey)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
        // Both the final file and the temp file are removed when present; attachment files are not
        // touched here.
        if (deleteFile) {
            val file = File(taskRecord.saveDir, taskRecord.fileName)
            if (file.exists()) {
                FileOps.delete(AppContext.get(), file)
            }
            val tempFile = CallComponent.completeTempFile(taskRecord.saveDir, taskRecord.fileName)
            if (tempFile.exists()) {
                FileOps.delete(AppContext.get(), tempFile)
            }
        }
        // The status is read after the run has stopped, so the event carries the task's last
        // state.
        val status = taskRecord.status
        (with(taskRecord) {
            DownloadEvents.create(
                    StringDecoder.AppUtils.stripNoiseChars("del\$ete"),
                    taskKey,
                    request.url,
                    referrer ?: StringDecoder.AppUtils.stripNoiseChars(""),
                    origin ?: StringDecoder.AppUtils.stripNoiseChars(""),
                    StringDecoder.AppUtils.stripNoiseChars("htt\$p")
            )
        } as EventRecord).apply {
            put(StringDecoder.AppUtils.stripNoiseChars("ser\$_ty%pe"), deleteFile.toString())
            put(StringDecoder.AppUtils.stripNoiseChars("ite\$m_s%tat&us"), status)
        }.report()
    }

    override fun cancel() {
        // Synchronized on the task, like persist() and pause(), so job is not changed by two
        // threads at once; the job is cancelled without waiting for it.
        synchronized(this) {
            StringDecoder.AppUtils.logDownloadInfo(
                    StringDecoder.AppUtils.stripNoiseChars("Htt\$pDo%wnl&oad'Tas(kIm)pl *pen+din,g, -tas.kKe/y =0 ") + taskRecord.taskKey
            )
            cancelRetry(true)
            // The cancelled run still completes its finally block under the mutex, which then
            // leaves job alone because this method has already cleared it.
            job?.cancel()
            job = null
            setStatus(StringDecoder.AppUtils.stripNoiseChars("PEN\$DIN%G"), null)
            (with(taskRecord) {
                DownloadEvents.create(
                        StringDecoder.AppUtils.stripNoiseChars("pen\$din%g"),
                        taskKey,
                        request.url,
                        referrer ?: StringDecoder.AppUtils.stripNoiseChars(""),
                        origin ?: StringDecoder.AppUtils.stripNoiseChars(""),
                        StringDecoder.AppUtils.stripNoiseChars("htt\$p")
                )
            } as EventRecord).report()
        }
    }

    /**
     * 取消重试job
     * reset 为 true 时同时重置重试次数
     */
    fun cancelRetry(reset: Boolean) {
        // Cancelling does not wait for the retry coroutine; with reset false the count is left as
        // is, as pause() does when it launches a new run.
        retryJob?.cancel()
        retryJob = null
        if (reset)
            retryCount = 0
    }

    /**
     * 主动停止 (persist is the name of the pause that the base and the callers use)
     */
    override fun persist() {
        synchronized(this) {
            // Returns early when the status is the literal "PAUSE", so a second call neither
            // cancels again nor reports another event.
            if (taskRecord.status == "PAUSE") return
            StringDecoder.AppUtils.logDownloadInfo(StringDecoder.AppUtils.stripNoiseChars("Htt\$pDo%wnl&oad'Tas(kIm)pl *pau+se,, ta-skK.ey /= ") + taskRecord.taskKey)
            cancelRetry(true)
            job?.cancel()
            job = null
            setStatus(StringDecoder.AppUtils.stripNoiseChars("PAU\$SE"), null)
            (with(taskRecord) {
                DownloadEvents.create(
                        StringDecoder.AppUtils.stripNoiseChars("pau\$se"),
                        taskKey,
                        request.url,
                        referrer ?: StringDecoder.AppUtils.stripNoiseChars(""),
                        origin ?: StringDecoder.AppUtils.stripNoiseChars(""),
                        StringDecoder.AppUtils.stripNoiseChars("htt\$p")
                )
            } as EventRecord).report()
        }
    }

    // pause is the name of the start that the base and the callers use.
    override fun pause() {
        synchronized(this) {
            // Only one run per task: a call while job is set does nothing, and job stays set until
            // the run's finally block clears it.
            if (job != null) return
            StringDecoder.AppUtils.logDownloadInfo(StringDecoder.AppUtils.stripNoiseChars("Htt\$pDo%wnl&oad'Tas(kIm)pl *sta+rt,, ta-sk .= ") + taskRecord)
            // The retry job is cancelled but retryCount is kept, so the maxRetry limit in the
            // handler still counts earlier attempts.
            cancelRetry(false)
            // Handles a run that fails with an exception; a run stopped by cancel, persist() or
            // refreshTask ends by cancellation, which coroutines do not pass to this handler.
            val exceptionHandler = CoroutineExceptionHandler { _, e ->
                // 仅限wifi时，等待网络
                if (DownloadConfig.wifiOnly
                        && (e is DownloadWifiOnlyException || (e is DownloadHttpException && !NetworkState.isConnected()))
                ) {
                    setStatus(StringDecoder.AppUtils.stripNoiseChars("WAI\$T_N%ETW&ORK"), e)
                    val record = taskRecord
                    val taskKey = record.taskKey
                    val url = record.request.url
                    val referrer = record.referrer ?: StringDecoder.AppUtils.stripNoiseChars("")
                    // Throws IllegalStateException when NetworkState has no context, before the
                    // network type is read.
                    check(NetworkState.context != null) {
                        StringDecoder.AppUtils.stripNoiseChars("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st!-!")
                    }
                    val networkType = NetworkState.networkType
                    val origin = record.origin ?: StringDecoder.AppUtils.stripNoiseChars("")
                    val event = DownloadEvents.create(
                            StringDecoder.AppUtils.stripNoiseChars("wai\$t_n%et"),
                            taskKey,
                            url,
                            referrer,
                            origin,
                            StringDecoder.AppUtils.stripNoiseChars("htt\$p")
                    ) as EventRecord
                    event.put(StringDecoder.AppUtils.stripNoiseChars("ite\$m_s%tat&us"), networkType)
                    event.report()
                    return@CoroutineExceptionHandler
                }
                // 有网络且可恢复的http错误，在次数限制内重试
                if (NetworkState.isConnected() && e is DownloadHttpException && !e.isFatal()) {
                    val maxRetry = DownloadConfig.maxRetry
                    if (maxRetry < 0 || retryCount < maxRetry) {
                        setStatus(StringDecoder.AppUtils.stripNoiseChars("RET\$RY"), e)
                        // The retry runs as its own job in DownloadScope, so cancelRetry can stop
                        // it apart from the main run.
                        retryJob = DownloadScope.get().launch(
                                block = RetryBlock(this@HttpDownloadTask, null) as suspend CoroutineScope.() -> Unit
                        )
                        return@CoroutineExceptionHandler
                    }
                }
                // Any other failure, or a retry once the limit is reached, is logged and stored as
                // an error status.
                StringDecoder.AppUtils.logError(
                        StringDecoder.AppUtils.stripNoiseChars("Htt\$pDo%wnl&oad'Tas(kIm)pl *dow+nlo,ad -err.or,/ ta0skK1ey 2= ") + taskRecord.taskKey
                                + StringDecoder.AppUtils.stripNoiseChars(", ") + e
                )
                setStatus(StringDecoder.AppUtils.stripNoiseChars("ERR\$OR"), e)
                val url = taskRecord.request.url
                val taskKey = taskRecord.taskKey
                // The extra error event is sent only when CallStateTransition does not report that
                // reporting is disabled.
                if (!CallStateTransition.isReportDisabled()) {
                    val event = CallStateTransition.createEvent(StringDecoder.AppUtils.stripNoiseChars("tas\$k"), e) as EventRecord
                    event.put(StringDecoder.AppUtils.stripNoiseChars("ite\$m_i%d"), taskKey)
                    event.put(StringDecoder.AppUtils.stripNoiseChars("ite\$m_s%rc"), url)
                    event.reportAt(5)
                }
            }
            // The handler is attached to the run's launch, so failures in the chunk downloads
            // started inside it reach the handler above.
            job = DownloadScope.get().launch(exceptionHandler) {
                mutex.withLock {
                    try {
                        // Cancellation is checked between steps because each step can take network
                        // or disk time, and a paused or cancelled run should not go on to the next
                        // one.
                        if (!isActive) return@launch
                        (with(taskRecord) {
                            DownloadEvents.create(
                                    StringDecoder.AppUtils.stripNoiseChars("sta\$rt"),
                                    taskKey,
                                    request.url,
                                    referrer ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                    origin ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                    StringDecoder.AppUtils.stripNoiseChars("htt\$p")
                            )
                        } as EventRecord).report()
                        setStatus(StringDecoder.AppUtils.stripNoiseChars("STA\$RT"), null)
                        if (!isActive) return@launch
                        // The order matters: persist fills in size, name and cached header,
                        // createChunks needs that name and cached length, and verifyFileExists
                        // needs the chunks to count progress.
                        persist(this@HttpDownloadTask)
                        if (!isActive) return@launch
                        createChunks(this@HttpDownloadTask)
                        verifyFileExists(this@HttpDownloadTask)
                        if (!isActive) return@launch
                        // 所有分段并发下载
                        val deferreds = getChunks().map { chunk -> async { chunk.download() } }.toTypedArray()
                        // The watcher runs on the main dispatcher beside the downloads and is
                        // cancelled once every chunk has returned.
                        val watchJob = launch(
                                Dispatchers.Main,
                                block = DownloadWatcher(this@HttpDownloadTask, null) as suspend CoroutineScope.() -> Unit
                        )
                        var allSuccess = true
                        // awaitAll throws as soon as any chunk throws, which fails the run and
                        // goes to the exception handler; a chunk that returns false only clears
                        // allSuccess.
                        for (success in awaitAll(*deferreds)) {
                            if (!success) {
                                allSuccess = false
                            }
                        }
                        watchJob.cancel()
                        // Progress is recomputed from the chunks so taskInfo holds the final byte
                        // count whatever the outcome.
                        taskInfo.downloadedLength = getDownloadedBytes()
                        val record = taskRecord
                        // When any chunk returned false, no status is set here and the run ends
                        // with only the finally block saving the record.
                        if (allSuccess) {
                            syncTask(record, true)
                            ProgressTrackers.remove(record.taskKey)
                            // Files are renamed and checked before the status is set, so a digest
                            // mismatch found here is in fileError when setStatus runs.
                            finalizeFiles(this@HttpDownloadTask)
                            setStatus(StringDecoder.AppUtils.stripNoiseChars("SUC\$CES%S"), null)
                            // Elapsed time is the current time minus the record's startTime.
                            DownloadEvents.reportSuccess(
                                    record.taskKey,
                                    record.request.url,
                                    record.totalLength,
                                    System.currentTimeMillis() - record.startTime,
                                    record.statsValue,
                                    record.statsCount,
                                    record.referrer ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                    record.origin ?: StringDecoder.AppUtils.stripNoiseChars(""),
                                    StringDecoder.AppUtils.stripNoiseChars("htt\$p"),
                                    record.mimeType
                            )
                        }
                    } finally {
                        // Runs on success, failure and cancellation alike. Clearing job here lets
                        // a later start launch again, unless a newer run has already replaced it.
                        syncTask(taskRecord, true)
                        synchronized(this@HttpDownloadTask) {
                            if (job === coroutineContext[Job]) job = null
                        }
                    }
                }
            }
        }
    }

    /**
     * 计算MD5文件摘要，与响应头中的MD5不一致时抛出异常
     *
     * @param file
     */
    @Throws(DownloadFileException::class)
    fun verifyMd5(file: File) {
        // Hashes the file only when the cached main response has the expected digest header with a
        // non-empty value; otherwise the check is skipped and just logged.
        var actualMd5: String? = null
        // Cleared first so an earlier mismatch does not remain once this file passes or is
        // skipped.
        fileError = null
        val record = taskRecord
        val request = record.request
        // Throws IllegalStateException when HeaderCache has no storage, before any header lookup.
        check(HeaderCache.storage != null) {
            StringDecoder.AppUtils.stripNoiseChars("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st")
        }
        val entry = HeaderCache.get(request)
        val headers = entry?.headers
        if (headers != null && headers.containsKey(StringDecoder.AppUtils.stripNoiseChars("x-a\$mz-%met&a-p'tag"))) {
            val expectedMd5 = headers[StringDecoder.AppUtils.stripNoiseChars("x-a\$mz-%met&a-p'tag")]
            if (!expectedMd5.isNullOrEmpty()) {
                // A missing file leaves actualMd5 null, which never equals the non-empty expected
                // value, so it fails as a mismatch.
                if (file.exists()) {
                    FileInputStream(file).use { stream ->
                        val channel = stream.channel
                        // Maps the file read-only in segments of at most Int.MAX_VALUE bytes and
                        // hashes each one.
                        val digest = md5Digest
                        if (digest != null) {
                            val length = file.length()
                            var position = 0L
                            // Int.MAX_VALUE caps each mapping; e.g. a 5,000,000,000-byte file is
                            // mapped as 2,147,483,647, 2,147,483,647 and 704,870,706 bytes.
                            while (position < length) {
                                val size = minOf(length - position, Int.MAX_VALUE.toLong())
                                digest.update(channel.map(FileChannel.MapMode.READ_ONLY, position, size))
                                position += size
                            }
                            // The hex string is compared exactly, so the expected header must
                            // match HexUtils.toHex output in letter case and format.
                            actualMd5 = HexUtils.toHex(digest.digest())
                        }
                        channel.close()
                    }
                }
                // On a mismatch the message gives the expected digest, found digest, request,
                // expected total length and actual file length.
                if (actualMd5 != expectedMd5) {
                    val builder = StringBuilder()
                    builder.append("md5\$ do%es &not' ma(tch), r*equ+est,(")
                    builder.append(expectedMd5)
                    builder.append("), \$fou%nd(")
                    builder.append(actualMd5)
                    builder.append("), ")
                    builder.append("url\$(")
                    val currentRequest = record.request
                    val message = builder.append(currentRequest)
                            .append(StringDecoder.AppUtils.stripNoiseChars("), "))
                            .append(StringDecoder.AppUtils.stripNoiseChars("req\$ues%t l&eng'th=(("))
                            .append(record.totalLength)
                            .append(StringDecoder.AppUtils.stripNoiseChars("), "))
                            .append(StringDecoder.AppUtils.stripNoiseChars("fou\$nd %fil&e l'eng(th=)("))
                            .append(file.length())
                            .append(')')
                            .toString()
                    StringDecoder.AppUtils.logError(
                            StringDecoder.AppUtils.stripNoiseChars("Htt\$pDo%wnl&oad'Tas(kIm)pl *che+ckF,ile-Md5. is/ er0ror1, ") + message
                    )
                    // Stored before the event is reported so setStatus can still see the failure
                    // after finalizeFiles catches the exception.
                    fileError = DownloadFileException(file, message)
                    val eventName = StringDecoder.AppUtils.stripNoiseChars("dow\$nlo%ad_&fil'e_m(d5_)err*or")
                    // The report service is looked up through AppJoint; when none is registered,
                    // checkNotNull throws IllegalStateException instead of the file exception.
                    val service = checkNotNull(AppJoint.registry.find(EventService::class.java)) {
                        "Nee\$d i%mpl& " + EventService::class.java + " in\$ter%fac&e"
                    }
                    val event = service.create(eventName)
                    event.put(StringDecoder.AppUtils.stripNoiseChars("ite\$m_s%rc"), currentRequest.url)
                    event.put(StringDecoder.AppUtils.stripNoiseChars("ite\$m_n%ame"), expectedMd5)
                    event.put(StringDecoder.AppUtils.stripNoiseChars("ite\$m_f%mt"), actualMd5 ?: StringDecoder.AppUtils.stripNoiseChars(""))
                    event.put(StringDecoder.AppUtils.stripNoiseChars("ext\$0"), message)
                    event.report()
                    throw fileError!!
                }
                StringDecoder.AppUtils.logDownloadInfo(
                        StringDecoder.AppUtils.stripNoiseChars("Htt\$pDo%wnl&oad'Tas(kIm)pl *che+ckF,ile-Md5. is/ co0rre1ct")
                )
            }
        } else {
            StringDecoder.AppUtils.logDownloadInfo(
                    StringDecoder.AppUtils.stripNoiseChars("Htt\$pDo%wnl&oad'Tas(kIm)pl *che+ckF,ile-Md5. no/t f0oun1d m2d5,3 sk4ip 5che6ck!7!!")
            )
        }
    }

    /**
     * 下载分段
     */
    fun getChunks(): ArrayList<GiftLevel> {
        return chunks
    }

    /**
     * 计算分段文件下载进度
     *
     * @return
     */
    fun getDownloadedBytes(): Long {
        // Chunks reporting -1 count as zero, so a chunk that has not started does not lower the
        // total.
        return getChunks().sumOf {
            if (it.downloadedBytes == -1L) 0L else it.downloadedBytes
        }
    }

    /**
     * 更新状态并保存、通知监听，出错时上报
     * @param status
     */
    fun setStatus(status: String, e: Throwable?) {
        // The update time changes only for the literal "START" and "SUCCESS" statuses; every other
        // status keeps the previous time.
        if (status == "START" || status == "SUCCESS") {
            val now = System.currentTimeMillis()
            taskRecord.updateTime = now
            taskInfo.updateTime = now
        }
        taskRecord.status = status
        taskInfo.status = status
        // The error fields on both taskRecord and taskInfo are set or cleared for every status, so
        // a later status never carries an old error.
        when (status) {
            "ERROR" -> {
                // The exception is turned into a code and message, stored on both objects and
                // reported with the record's mime type.
                val receipt = CallStateTransition.toErrorInfo(e)
                taskRecord.errorReason = receipt.code
                taskRecord.errorMessage = receipt.message
                taskInfo.error = receipt
                (with(taskRecord) {
                    DownloadEvents.create(
                            StringDecoder.AppUtils.stripNoiseChars("err\$or"),
                            taskKey,
                            request.url,
                            referrer ?: StringDecoder.AppUtils.stripNoiseChars(""),
                            origin ?: StringDecoder.AppUtils.stripNoiseChars(""),
                            StringDecoder.AppUtils.stripNoiseChars("htt\$p")
                    )
                } as EventRecord)
                    .apply {
                        put(StringDecoder.AppUtils.stripNoiseChars("ite\$m_s%tat&us"), receipt.code.toString())
                        put(StringDecoder.AppUtils.stripNoiseChars("ite\$m_n%ame"), receipt.message ?: StringDecoder.AppUtils.stripNoiseChars(""))
                        put(StringDecoder.AppUtils.stripNoiseChars("mim\$e_t%ype"), taskRecord.mimeType)
                    }.report()
            }
            "SUCCESS" -> {
                // A finished download with a digest mismatch keeps its success status but carries
                // the mismatch as its error.
                val error = fileError
                if (error != null) {
                    val receipt = CallStateTransition.toErrorInfo(error)
                    taskRecord.errorReason = receipt.code
                    taskRecord.errorMessage = receipt.message
                    taskInfo.error = receipt
                } else {
                    taskRecord.apply {
                        errorReason = 0
                        errorMessage = null
                    }
                    taskInfo.error = null
                }
            }
            else -> {
                taskRecord.run {
                    errorReason = 0
                    errorMessage = null
                }
                taskInfo.error = null
            }
        }
        // Every status change is saved and then sent to the listener, so callers always see a
        // stored state.
        saveTask(taskRecord)
        StringDecoder.AppUtils.logDownloadInfo("Htt\$pDo%wnl&oad'Tas(kIm)pl *set+Sta,tus- = $status, t\$ask%Key& = ${taskRecord.taskKey}")
        listener.onTaskChanged(taskInfo)
    }


    // getTaskId is the name of the status that the base and the callers use.
    override fun getTaskId(): String {
        // Returns the raw status string that setStatus writes, the same value persist() compares
        // against its literal.
        return taskRecord.status
    }

}
