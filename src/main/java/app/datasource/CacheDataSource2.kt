/*
 * Serves a byte range of a download by joining cached spans and network reads into one stream.
 * openSpan finds the span covering the absolute position (position + position2). It then opens
 * either a FileDataSource2 over a cached span or an HttpDataSource for a hole, and remembers how
 * many bytes that upstream may serve. read forwards to the current upstream and opens the next
 * span when the current one is used up. During network reads it rechecks the cache every chunkSize
 * bytes so it can switch to data another writer has stored. All lookups and changes on cacheFile
 * happen under synchronized(cacheFile), and openResponse must run before read, since read throws
 * while no upstream exists.
 */
package app.datasource

import android.os.SystemClock
import app.api.UrlRequestFactory
import app.cache2.CacheManager
import app.cache2.CacheSpan
import app.cache2.SpanCache
import app.camera.impl.ComposeBridge
import app.chatroom.CallUiHelper
import app.download3.DownloadRequest
import app.downloader.DownloaderConfig
import app.downloader.TaskStore
import app.text.AppUtils
import app.text.MessageFormatter
import app.view.ListLoopHelper
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager
import com.beltevik.lib.downloader.exception.DownloadFileException
import com.beltevik.lib.downloader.exception.DownloadHttpException
import kotlin.math.floor

/**
 * The cache key comes from CallUiHelper.cachedProvider, which must already be set because the !!
 * throws otherwise. When allowSpanLimit is on and blockSize is not -1, network spans are cut at
 * the next multiple of blockSize.
 */
class CacheDataSource2(
    private val dataSpec: DownloadRequest,
    position: Long,
    length: Long,
    private val allowSpanLimit: Boolean,
    private val blockSize: Long
) : DownloadSource(CallUiHelper.cachedProvider!!.getCacheKey(dataSpec), dataSpec.url, position, length) {

    /**
     * Called after each successful read with the byte count and true when the bytes came from the
     * network.
     */
    @JvmField var listener: ProgressListener? = null
    private val forceNetwork = false
    /**
     * Span index for this download; it also serves as the lock for every span lookup and change.
     */
    private val cacheFile: SpanCache = CacheManager.obtainEntry(fileName)

    // <editor-fold desc="瓶颈算法">

    private val throttleReads = false

    /**
     * Sums only the sizes of all-zero reads; it is compared against 16 KiB before the one-time
     * report.
     */
    private var totalReadBytes: Long = 0
    // </editor-fold>

    private var upstream: DownloadSource? = null
    /**
     * True while the upstream is a FileDataSource2; cached reads skip throttling and the periodic
     * cache recheck.
     */
    private var readFromCache = false
    /**
     * Network bytes read since the last cache recheck; it resets to 0 each time it reaches
     * chunkSize.
     */
    private var bytesSinceCheck: Long = 0
    /**
     * Bytes already returned relative to position, so position + position2 is the absolute offset
     * of the next byte.
     */
    private var position2 = 0L
    /**
     * How many bytes the current upstream may serve; -1 means unbounded.
     */
    private var spanLength: Long = -1

    // To avoid obtaining a new span when new data comes frequently,
    // a file can only find one span every [chunkSize].
    private val chunkSize = 5 * 1024 * 1024L
    /**
     * Bytes read from the current upstream; openSpan resets it, and read opens the next span when
     * it equals spanLength.
     */
    private var sourceReadBytes: Long = 0
    override fun getContentType(): String {
        return AppUtils.stripNoiseChars("Mix${'$'}Cac%heD&ata'Sou(rce")
    }


    /**
     * Opens the first span, then reports the length still to be served and the content type stored
     * for the task.
     */
    override fun openResponse(): ResponseInfo2 {
        var responseInfo = openSpan()

        // With an unknown length, the task's stored total minus position is used, e.g. total 1000
        // and position 200 give 800; an unknown total stays -1.
        var length2 = length

        val od = dataSpec

        if (length2 == -1L) {
            val length = TaskStore.getTotalLength(od)
            if (length == -1L) length2 = -1
            else length2 = length - position
        }

        val acceptRanges = responseInfo.partialSupport

        // The database check runs after openSpan has already opened an upstream, so a failure here
        // leaves that upstream open until close.
        if (TaskStore.database == null) {
            throw IllegalStateException(
                AppUtils.stripNoiseChars("ple${'$'}ase% ca&ll 'ini(t m)eth*od +fir,st").toString()
            )
        }
        val task = TaskStore.findByRequest(od)

        val contentType = task?.contentType ?: AppUtils.stripNoiseChars("")
        val responseInfo2 = ResponseInfo2(
            length2, acceptRanges, url, contentType, null
        )

        return responseInfo2
    }

    /**
     * Returns the upstream's response for the span at the current absolute position, and sets
     * upstream, spanLength and readFromCache.
     */
    private fun openSpan(): ResponseInfo2 {
        val pos = position + position2

        val holeSpan = synchronized(cacheFile) {
            cacheFile.run {
                if (pos < 0) {
                    throw IllegalArgumentException(AppUtils.stripNoiseChars("pos${'$'}iti%on &les's <( 0").toString())
                }

                // A zero-length probe at pos, used to search the sorted span set.
                val holeSpan = CacheSpan.FACTORY.createHoleSpan(pos, key)

                var span = findOverlappingSpan(holeSpan)

                while (span != null && (span.file == null || !span.file!!.exists())) {
                    // Remove spans whose file no longer exists and look again.
                    removeSpan(span)
                    span = findOverlappingSpan(holeSpan)
                }


                // Only a type 1 span that has been idle for more than 5000 ms is renamed; if
                // renameFile returns null, the old span is used as it is.
                if (span != null && span.type == 1 &&
                    System.currentTimeMillis() - span.lastModified > 5 * 1000
                ) {
                    // a span of type 1 idle for five seconds is renamed
                    val newCacheFile =
                        CacheSpan.FACTORY.renameFile(span)
                    if (newCacheFile != null) {
                        removeSpan(span)
                        addSpan(newCacheFile)

                        return@run newCacheFile
                    }
                }
                // With no covering span, the next span after pos, if any, bounds the new hole so
                // the network read stops where cached data begins.
                if (span == null) {
                    val defaultSpan = spans.higher(holeSpan)
                    span = if (defaultSpan != null && defaultSpan.position <= pos) {
                        CacheSpan.FACTORY.createHoleBefore(key, pos, null)
                    } else {
                        CacheSpan.FACTORY.createHoleBefore(key, pos, defaultSpan)
                    }
                }
                span
            }
        }

        val logBuilder = StringBuilder()
        ListLoopHelper.appendLongWithLabel(
            "Mix${'$'}Cac%heD&ata'Sou(rce)->o*pen+Nex,tDa-taS.our/ce,0 ge1tSp2an 3pos4iti5on=",
            logBuilder, pos,
            " re${'$'}sul%t t&ype'="
        )
        AppUtils.logDownloadDebug(logBuilder.append(holeSpan.type).toString())
        sourceReadBytes = 0

        val responseInfo: ResponseInfo2

        // Type 0 is a hole, which is read from the network; any other type is read from its cache
        // file.
        if (holeSpan.type == 0) {
            if (holeSpan.position != pos) {
                throw IllegalStateException(
                    AppUtils.stripNoiseChars("res${'$'}ult%Spa&n.p'osi(tio)nIn*Tas+k e,rro-r").toString()
                )
            }
            // With a limit, the span ends at the next block boundary: blockSize 1048576 and pos
            // 1500000 give (1 + 1) * 1048576 - 1500000 = 597152 bytes.
            spanLength = if (length == -1L || !allowSpanLimit ||
                blockSize == -1L
            ) {
                holeSpan.length
            } else {
                (pos / blockSize + 1) * blockSize - pos
            }

            // Clips to the end of the requested range: position 0, length 1000, pos 800 and
            // spanLength 500 give 200.
            if (length != -1L && spanLength + pos > position + length) {
                spanLength = position + length - pos
            }

            upstream = if (forceNetwork) {
                HttpCacheDataSource(
                    fileName,
                    cacheFile,
                    url, pos, spanLength,
                    dataSpec.headers
                )
            } else HttpDataSource(
                fileName,
                url, pos, spanLength,
                dataSpec.headers
            )

            AppUtils.logDownloadDebug(
                AppUtils.stripNoiseChars("Mix${'$'}Cac%heD&ata'Sou(rce)->o*pen+Nex,tDa-taS.our/ce 0spa1n l2eng3th=") + spanLength
            )
            readFromCache = false

            responseInfo = upstream!!.openResponse()


            // Stores the response in the task only when this request starts at byte 0 with an open
            // end.
            if (upstream!!.position == 0L && upstream!!.length == -1L) {
                TaskStore.updateTask(
                    dataSpec,
                    responseInfo
                )
            }
        } else {
            // Skips into the cached span: a span at 1000 of length 500 read at pos 1200 gives
            // offset 200, fileOffset + 200 and spanLength 300.
            val offset = pos - holeSpan.position
            spanLength = holeSpan.length - offset

            upstream =
                FileDataSource2(
                    fileName,

                    holeSpan.file!!,
                    holeSpan.fileOffset + offset, spanLength
                )
            readFromCache = true
            try {
                responseInfo = upstream!!.openResponse()
            } catch (e: DownloadFileException) {
                AppUtils.logDownloadError(AppUtils.stripNoiseChars("ope${'$'}n t%he &cac'he (spa)n f*ile+ er,ror-! ") + e)
                synchronized(cacheFile) { cacheFile.removeSpan(holeSpan) }
                return openSpan()
            }
        }
        return responseInfo
    }

    /**
     * Closes only the current upstream; spans opened earlier were closed when read moved past
     * them.
     */
    override fun close() {
        upstream?.close()
    }



    /**
     * Returns up to requested bytes, or -1 at the end of the range; with length -1 the first check
     * never matches.
     */
    override fun read(buffer: ByteArray, requested: Int): Int {

        if (length == position2) {
            return -1
        }

        try {
            if (!readFromCache) {
                // After every chunkSize bytes from the network, the upstream is reopened if a live
                // span now covers pos, which moves reading to the cache.
                if (bytesSinceCheck >= chunkSize) {
                    bytesSinceCheck = 0

                    if (
                        synchronized(cacheFile) {
                            cacheFile.run {
                                val pos = position + position2
                                if (pos < 0) return@run false

                                val holeSpan = CacheSpan.FACTORY.createHoleSpan(pos, key)

                                var span = findOverlappingSpan(holeSpan)

                                while (span != null && (span.file == null || !span.file!!.exists())) {
                                    // Remove spans whose file no longer exists and look again.
                                    removeSpan(span)
                                    span = findOverlappingSpan(holeSpan)
                                }

                                return@run span != null
                            }
                        }
                    ) {
                        upstream?.close()
                        upstream = null
                        openSpan()
                    }
                }
            }

            // The current span is used up, so the next one is opened; this also runs when
            // spanLength is -1 only if sourceReadBytes is -1, which cannot happen.
            if (spanLength == sourceReadBytes) {
                upstream?.close()
                upstream = null
                openSpan()
            }

        } catch (e: DownloadHttpException) {
            // With an unknown length, a 416 on open means the range starts past the end of the
            // resource, so it is treated as end of stream.
            if (length == -1L && e.type == "http_open" && e.httpCode == 416) {
                return -1
            } else {
                throw e
            }
        }

        val dataSource = upstream ?: throw IllegalStateException(
            AppUtils.stripNoiseChars("ple${'$'}ase% ca&ll 'ope(n m)eth*od +fir,st").toString()
        )


        var readLength = requested
        // Do not read more than upstream limit
        if (length != -1L) {
            // Clips to the range end: length 1000, position2 900 and requested 8192 give 100.
            readLength = minOf(length - position2, readLength.toLong()).toInt()
        }

        // Do not read more than span length
        if (spanLength != -1L) {
            readLength = minOf(spanLength - sourceReadBytes, readLength.toLong()).toInt()
        }


        // The download version is loaded from remote config once while it is -1, defaulting to 1
        // when the value is missing.
        if (DownloaderConfig.downloadVersion == -1) {
            val keyBase = AppUtils.stripNoiseChars("bas${'$'}e")
            val keyDownload = AppUtils.stripNoiseChars("dow${'$'}nlo%ad_&sdk")
            val registerServiceConfig = ComposeBridge.registerServiceConfig(
                "ple${'$'}ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.bz, keyBase, keyDownload
            )
            DownloaderConfig.downloadVersion = registerServiceConfig
                .getInt(AppUtils.stripNoiseChars("pla${'$'}y_s%tre&am_'pri(or"), 1)
            AppUtils.logDownloadDebug(
                AppUtils.stripNoiseChars("con${'$'}fig% ge&t p'lay(_st)rea*m_p+rio,r =- ") + DownloaderConfig.downloadVersion
            )
        }

        // Pacing applies only to network reads when the version is above 0.
        val read = if (DownloaderConfig.downloadVersion <= 0 || readFromCache) {
            // Do not read throttle if reading from cache
            dataSource.read(buffer, readLength)
        } else {
            // <editor-fold desc="瓶颈算法">
            if (!throttleReads) {

                // Waits while another read holds throttling, or until 500 ms have passed since
                // lastReadTime, which is shared by every instance.
                while (lastReadTime != -1L && (throttling ||
                            (SystemClock.uptimeMillis() - lastReadTime) < 500)
                ) {
                    // For example, a last read 200 ms ago gives a sleep of 500 - 200 + 1 = 301 ms.
                    val waitTime = if (throttling) 500L
                    else 500 - (SystemClock.uptimeMillis() - lastReadTime) + 1

                    if (waitTime <= 0) break
                    Thread.sleep(waitTime)
                }

                dataSource.read(buffer, readLength)
            } else {
                var read: Int

                throttling = true

                try {
                    read = dataSource.read(buffer, readLength)
                } finally {
                    throttling = false
                }

                lastReadTime = SystemClock.uptimeMillis()

                read
            }
            // </editor-fold>
        }

        // Scans the bytes just read; an all-zero chunk is logged with the upstream class and url.
        if (read > 0 && read <= buffer.size) {
            var bufferIsEmpty = true
            for (i in 0 until read) {
                if (buffer[i].toInt() != 0) {
                    bufferIsEmpty = false
                    break
                }
            }
            if (bufferIsEmpty) {
                AppUtils.logDownloadError(
                    AppUtils.stripNoiseChars("WAR${'$'}NIN%G!!&! r'ead( em)pty* da+ta,, cu-rDa.taS/our0ce:") +
                            upstream?.javaClass?.name + ',' +
                            AppUtils.stripNoiseChars("len${'$'}gth%:") + read +
                            AppUtils.stripNoiseChars(", u${'$'}rl:") + url
                )
                totalReadBytes += read
                // Report all-zero reads once
                if ((totalReadBytes > 16 * 1024) && !emptyDataReported) {
                    val key = AppUtils.stripNoiseChars("dow${'$'}nlo%ad_&emp'ty_(dat)a")
                    // Throws when AppJoint has no UrlRequestFactory implementation.
                    val obtainField = AppJoint.b5
                        .b5(UrlRequestFactory::class.java)
                        ?: throw IllegalStateException(
                            MessageFormatter.formatWithClass(
                                "Nee${'$'}d i%mpl& ", StringBuilder(),
                                UrlRequestFactory::class.java, " in${'$'}ter%fac&e"
                            ).toString()
                        )
                    val report = (obtainField as UrlRequestFactory).createRequest(key)
                    report.request(AppUtils.stripNoiseChars("ite${'$'}m_s%rc"), url)
                    report.request(
                        AppUtils.stripNoiseChars("ite${'$'}m_n%ame"),
                        upstream?.getContentType() ?: AppUtils.stripNoiseChars("nul${'$'}l"),
                    )
                    report.setPercent(1)
                    emptyDataReported = true
                }
            }
        }
        // End of stream leaves every counter unchanged.
        if (read == -1) return -1
        position2 += read.toLong()
        sourceReadBytes += read.toLong()
        if (!readFromCache) {
            bytesSinceCheck += read.toLong()
        }
        listener?.onProgress(read, !readFromCache)
        return read
    }

    /**
     * State shared by every instance in the process; throttling and lastReadTime coordinate pacing
     * across concurrent downloads.
     */
    companion object {
        @Volatile
        var throttling = false

        @Volatile
        var lastReadTime = -1L

        var emptyDataReported = false
    }

}
