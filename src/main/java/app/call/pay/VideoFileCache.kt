package app.call.pay

import app.download.CacheUtils
import app.download.DownloadPrefs
import java.io.File
import util.UrlUtils

/**
 * The local copy of a fake-call clip, where DownloadManager3 keeps a finished download: the cache
 * folder for the url's extension, then the url's key, a dot and the extension. A url whose
 * download has not finished (download state other than 2) has no local copy yet.
 */
object VideoFileCache {
    fun findFile(url: String?): File? {
        if (url == null) return null
        val key = UrlUtils.key(url)
        val extension = UrlUtils.extension(url)
        if (DownloadPrefs.INSTANCE.getDownloadState(key) != 2) return null
        return File(CacheUtils.ensureCacheDir(extension) + key + "." + extension)
    }
}
