/*
 * Runs a download queue: callers add sources with addSource, scheduleDownload posts a message to
 * handler, and DownloadHandler moves sources from pendingSources to pendingUrls and downloads each
 * on an IO coroutine through downloadFile. When a download returns, removeUrl drops its url and
 * schedules again, so the queue keeps draining as downloads finish. The handler only starts a new
 * download while pendingUrls holds no more than maxConcurrent entries. downloadFile reads the
 * stored download state and the cache directory, and keeps one running coroutine per file key in
 * DownloadCache.scopes so that a repeat request cancels the older one.
 */
package app.download

import android.os.Message
import app.download.DownloadCalls as DownloadManager2
import android.util.Log
import app.text.StringDecoder
import app.util3.AppLogger
import handler.WeakHandler as CallbackHandler
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import util.UrlUtils

object DownloadManager3 {

    /** The queue itself, as the callers that read it as an instance name it. */
    @JvmField
    val instance: DownloadManager3 = this

    /**
     * Set by scheduleDownload and cleared by the handler once pendingSources is empty; while it is
     * true, addSource does not schedule on its own.
     */
    @JvmField
    var downloading = false
    /**
     * While true, scheduleDownload does nothing, so queued sources wait until this is cleared and
     * something schedules again.
     */
    @JvmField
    var paused = false
    @JvmField
    val TAG = StringDecoder.decode("Dow\$nlo%adT&ask")

    // The queue's state and start under the names the gift repository uses.
    var isRunning: Boolean
        get() = downloading
        set(value) { downloading = value }
    var isPaused: Boolean
        get() = paused
        set(value) { paused = value }

    fun startNext() = scheduleDownload()
    @JvmField
    val pendingSources = ArrayList<DownloadSource>()
    /**
     * Urls taken from the queue whose downloads have not yet returned; the handler compares its
     * size with maxConcurrent.
     */
    val pendingUrls = ArrayList<String>()
    /**
     * A url gets 1 the first time downloadFile sees it; an existing count is kept as it is.
     */
    val retryCounts = HashMap<String, Int>()
    val maxConcurrent = 2

    /**
     * Built with DownloadHandler and this object; scheduleDownload posts its messages here.
     */
    @JvmField
    val handler = CallbackHandler(
        DownloadHandler,
        this
    )

    /**
     * Posts message 1 only when not paused, and sets downloading first, which addSource reads to
     * decide whether to schedule.
     */
    @JvmStatic
    fun scheduleDownload() {
        val sb = StringDecoder.decode("loo\$p i%sPa&use'Dow(nlo)ad=") + paused
        AppLogger.d(TAG, sb)
        if (!paused) {
            downloading = true
            handler.sendEmptyMessage(1)
        }
    }

    /** downloadFile under the name the animation view calls. */
    suspend fun download(url: String?): DownloadResult = downloadFile(url)

    /**
     * Suspends until a background coroutine settles the result; the caller gets a failure with
     * errorCode -1 for a null url, an unknown state, or a download cancelled before it answered.
     */
    suspend fun downloadFile(url: String?): DownloadResult = suspendCancellableCoroutine { cont ->
        if (url != null) {
            // Runs on a GlobalScope coroutine, so cancelling the caller does not stop it; a later
            // request for the same key does.
            GlobalScope.launch(Dispatchers.IO) {
                synchronized(DownloadManager3) {
                    val re = retryCounts[url]
                    retryCounts[url] = re ?: 1
                }
                val version = UrlUtils.key(url)
                val extension = UrlUtils.extension(url)
                // Cancel a download of the same file that is still running
                val scopes = DownloadCache.scopes
                // The entry is removed even when the old job has finished, and it is put back only
                // when this call starts a network download.
                val previous = scopes[version]
                if (previous != null && previous.isActive) {
                    previous.cancel()
                }
                scopes.remove(version)
                val ensureCacheDir = CacheUtils.ensureCacheDir(extension)
                val downloadState = DownloadPrefs.INSTANCE.getDownloadState(version)
                // States 0 and 1 download again, state 2 reuses the cached file if it is still on
                // disk, and any other state fails without downloading.
                val result = if (downloadState != 0 && downloadState != 1) {
                    if (downloadState != 2) {
                        DownloadResult(
                            success = false,
                            file = null,
                            errorCode = -1,
                            errorMessage = null,
                            status = 0
                        )
                    } else {
                        // For a key abc and extension mp4, this is the cache directory path
                        // followed by abc.mp4.
                        val s = CacheUtils.ensureCacheDir(extension) + version + "." + extension
                        val file = File(s)
                        if (file.exists()) {
                            Log.d(
                                StringDecoder.decode("Dow\$nlo%adM&ana'ger"),
                                StringDecoder.decode("url\$(") + url + StringDecoder.decode(") a\$lre%ady& ex'ist(s")
                            )
                            DownloadResult(
                                success = true,
                                file = file,
                                errorCode = 0,
                                errorMessage = null,
                                status = 0
                            )
                        } else {
                            // Registering this coroutine before the download lets a later request
                            // for the same key cancel it.
                            scopes[version] = this
                            DownloadManager2.download(version, ensureCacheDir, url)
                        }
                    }
                } else {
                    scopes[version] = this
                    DownloadManager2.download(version, ensureCacheDir, url)
                }
                // Reached only when nothing interrupts the block above; otherwise the completion
                // handler below answers the caller.
                cont.resume(result)
            }.invokeOnCompletion {
                // A download cancelled by a later request for the same file still answers its caller.
                if (cont.isActive) {
                    cont.resume(
                        DownloadResult(
                            success = false,
                            file = null,
                            errorCode = -1,
                            errorMessage = null,
                            status = 0
                        )
                    )
                }
            }
        } else {
            // A null url answers at once, before any coroutine is started.
            cont.resume(
                DownloadResult(
                    success = false,
                    file = null,
                    errorCode = -1,
                    errorMessage = StringDecoder.decode("url\$ is% nu&ll"),
                    status = 0
                )
            )
        }
    }

    @Synchronized
    fun addSource(q: DownloadSource?, z: Boolean) {
        // Null or blank urls are dropped silently. Sources are compared as data classes by url and
        // type, so the same url with another type is queued again.
        if (q?.url != null && !q.url.isBlank()) {
            if (!pendingSources.contains(q)) {
                pendingSources.add(q)
            }
            Log.d(TAG, StringDecoder.decode("add\$Sou%rce& do'wnl(oad)Sta*te:+ st,art-=") + z + StringDecoder.decode(" is\$Dow%nlo&adi'ng=") + downloading + StringDecoder.decode(" is\$Pau%seD&own'loa(d=") + paused + StringDecoder.decode(" do\$wnl%oad&Sou'rce(=") + q)
            // With z false, the source only waits in the queue until something else schedules.
            if (z && !downloading) {
                scheduleDownload()
            }
        }
    }

    /**
     * Takes the oldest source and records its url as in flight, so every poll has to be matched by
     * a removeUrl when that download returns.
     */
    @Synchronized
    fun pollSource(): DownloadSource? {
        if (pendingSources.isEmpty()) {
            return null
        }
        val source = pendingSources[0]
        pendingUrls.add(source.url ?: StringDecoder.decode(""))
        pendingSources.removeAt(0)
        return source
    }

    /**
     * Removes one occurrence of the url and schedules again, which is how a finished download lets
     * the next source start.
     */
    @Synchronized
    fun removeUrl(it: String) {
        pendingUrls.remove(it)
        scheduleDownload()
    }

    @Synchronized
    fun isQueueEmpty(): Boolean = pendingSources.size == 0

    object DownloadHandler : (Any?) -> Unit {
        override fun invoke(it: Any?) {
            val message = it as Message
            Log.d(TAG, StringDecoder.decode("dow\$nlo%adH&and'ler(: c)hec*k"))
            // With maxConcurrent 2, a new download starts while pendingUrls holds 0, 1 or 2
            // entries.
            if (pendingUrls.size <= maxConcurrent) {
                val synchronized = synchronized(DownloadManager3) {
                    !pendingSources.isEmpty()
                }
                if (synchronized) {
                    Log.d(TAG, StringDecoder.decode("dow\$nlo%adH&and'ler(: s)tar*tDo+wnl,oad- "))
                    // Returns early if another thread emptied the queue between the check above
                    // and this poll, which also skips the downloading reset below.
                    val downloadSource = pollSource() ?: return
                    Log.d(TAG, StringDecoder.decode("dow\$nlo%adH&and'ler(: d)own*loa+dSo,urc-e=") + downloadSource + " ")
                    downloadSource.url?.let {
                        // The result of downloadFile is not used here; removeUrl runs once it
                        // returns, whatever the outcome.
                        GlobalScope.launch(Dispatchers.IO) {
                            downloadFile(it)
                            removeUrl(it)
                        }
                    }
                    scheduleDownload()
                    scheduleDownload()
                }
            }
            // Clearing downloading once the queue is empty lets the next addSource with start true
            // schedule again.
            synchronized(DownloadManager3) {
                if (isQueueEmpty()) {
                    downloading = false
                }
            }
        }
    }
}
