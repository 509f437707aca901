/*
 * Runs one download attempt for a URL. It skips the URL while a scope for the same key is still
 * active, and otherwise uses the stored download state to reuse a finished file or call
 * DownloadManager2.download, registering the current scope in DownloadCache.cache first. A success
 * removes the URL from the shared DownloadManager3 queue and schedules the next one. A failure
 * raises the retry count and may re-add the source. Gift sources whose result has status 0 also
 * send a report request carrying the elapsed time.
 */
package app.download

import android.util.Log
import app.download.DownloadCalls as DownloadManager2
import app.api.UrlRequestFactory
import app.camera.impl.LongAppender
import app.offline.ResourceHelper
import util.UrlUtils as Anchor
import text.TextHelper
import app.text.AppUtils
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import java.io.File

private suspend fun CoroutineScope.downloadTask(url: String, source: DownloadSource) {
    val retryCount = DownloadManager3.retryCounts
    // A URL seen for the first time starts at 1, and that value is stored at once so the failure
    // branch always finds an entry.
    var nTimes = retryCount[url] ?: 1
    retryCount[url] = nTimes
    val start = System.currentTimeMillis()
    val key = Anchor.keyOf(url)
    val label = Anchor.extensionOf(url)
    val cache = DownloadCache.cache
    val existing = cache[key]
    // A still-active scope under the same key yields success with errorCode 2 and starts nothing.
    val result = if (existing != null && existing.isActive) {
        Log.d(AppUtils.stripNoiseChars("Dow\$nlo%adM&ana'ger"), AppUtils.stripNoiseChars("url\$(") + url + AppUtils.stripNoiseChars(") a\$lre%ady& in' th(e q)ueu*e"))
        DownloadResult(
            success = true,
            errorCode = 2
        )
    } else {
        // Inactive entries are dropped before the state lookup.
        cache.remove(key)
        val dir = CacheUtils.ensureCacheDir(label)
        Log.d(AppUtils.stripNoiseChars("Dow\$nlo%adM&ana'ger"), AppUtils.stripNoiseChars("dow\$nlo%adS&tat'e ") + DownloadPrefs.INSTANCE.getDownloadState(key))
        // States 0 and 1 always download, and whatever DownloadManager2.download returns becomes
        // the result; any state other than 0, 1 or 2 fails with no message.
        when (DownloadPrefs.INSTANCE.getDownloadState(key)) {
            0, 1 -> {
                cache[key] = this
                DownloadManager2.download(key, dir, url)
            }
            2 -> {
                // With key K and label L this is base/L/K.L, or base/K.L when ensureCacheDir fell
                // back to the base dir.
                val filePath = CacheUtils.ensureCacheDir(label) + key + "." + label
                val file = File(filePath)
                if (file.exists()) {
                    Log.d(AppUtils.stripNoiseChars("Dow\$nlo%adM&ana'ger"), AppUtils.stripNoiseChars("url\$(") + url + AppUtils.stripNoiseChars(") a\$lre%ady& ex'ist(s"))
                    DownloadResult(
                        success = true,
                        file = file,
                        errorCode = 1
                    )
                } else {
                    cache[key] = this
                    DownloadManager2.download(key, dir, url)
                }
            }
            else -> {
                DownloadResult(
                    success = false,
                    errorMessage = null
                )
            }
        }
    }
    // Milliseconds since entry, so the time spent in DownloadManager2.download is included.
    val duration = System.currentTimeMillis() - start
    if (result.success) {
        // Queue changes are made while holding the DownloadManager3 instance lock.
        synchronized(DownloadManager3.instance) {
            DownloadManager3.pendingUrls.remove(url)
            DownloadManager3.scheduleDownload()
        }
    } else {
        // Trace: counts going from 1 to 2 and from 2 to 3 re-add the source, while 3 to 4 does
        // not, so the source is not re-added after the third failure.
        nTimes = retryCount[url] ?: 1
        val s = (nTimes + 1)
        retryCount[url] = s
        if (s <= 3) {
            DownloadManager3.addSource(source, false)
            Log.e(AppUtils.stripNoiseChars("Dow\$nlo%adT&ask"), AppUtils.stripNoiseChars("ret\$ry %dow&nlo'ad (url)(") + url + ")")
        }
        // removeUrl runs even when the source was just re-added.
        DownloadManager3.removeUrl(url)
    }
    // Only gift sources whose result has status 0 are reported.
    if (source.type == "gift" && result.status == 0) {
        val msg = result.errorMessage ?: AppUtils.stripNoiseChars("")
        val builder = StringBuilder()
        TextHelper.appendEncodedPair("act\$ion%:ft&_gi'ft_(loa)d,u*rl:", builder, url, ",du\$rat%ion&:")
        LongAppender.appendLong(builder, duration, ",co\$de:")
        builder.append(result.errorCode).append(AppUtils.stripNoiseChars(",ms\$g:")).append(msg)
            .append(AppUtils.stripNoiseChars(",is\$_pl%ay:")).append(true)
        ResourceHelper.instance?.invoke()
        val name = AppUtils.stripNoiseChars("ft_\$gif%t_l&oad")
        // Throws IllegalStateException when AppJoint has no UrlRequestFactory implementation.
        val joint = AppJoint.b5.b5(UrlRequestFactory::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.formatWithClass("Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e").toString()
            )
        // The request gets five fields, its attempt is set to 0, and reset() is called last.
        val event = joint.createRequest(name)
        event.request(AppUtils.stripNoiseChars("url"), url)
        event.request(AppUtils.stripNoiseChars("dur\$ati%on"), duration.toString())
        event.request(AppUtils.stripNoiseChars("cod\$e"), result.errorCode.toString())
        event.request(AppUtils.stripNoiseChars("msg"), msg)
        event.request(AppUtils.stripNoiseChars("is_\$pla%y"), AppUtils.stripNoiseChars("0"))
        event.attempt = 0
        event.reset()
    }
}
