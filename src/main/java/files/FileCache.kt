package files

import app.download.CacheUtils
import app.download.DownloadPrefs
import util.UrlUtils
import java.io.File

/** The files that the download queue (DownloadManager3) has finished, looked up by url. */
object FileCache {
    /**
     * The finished download of [url]: the file under the cache dir of its extension, named by its
     * key, when the download state is 2 (written) and the file exists; null otherwise.
     */
    @JvmStatic
    fun getCachedFile(url: String?): File? {
        if (url.isNullOrEmpty()) return null
        val key = UrlUtils.key(url)
        val extension = UrlUtils.extension(url)
        if (DownloadPrefs.INSTANCE.getDownloadState(key) != 2) return null
        val file = File(CacheUtils.ensureCacheDir(extension) + key + "." + extension)
        return if (file.exists()) file else null
    }

    /** The key a url's download is stored and tracked under. */
    @JvmStatic
    fun keyFor(url: String): String = UrlUtils.key(url)

    /** getCachedFile under the name the launcher calls. */
    @JvmStatic
    fun getCacheFile(url: String?): File? = getCachedFile(url)

    /** getCachedFile under the name the animation view calls. */
    @JvmStatic
    fun getFile(url: String?): File? = getCachedFile(url)

    /** getCachedFile under the name the lucky-win animation calls. */
    @JvmStatic
    fun toFile(url: String?): File? = getCachedFile(url)
}
