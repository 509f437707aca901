package app.svg

import java.io.File

/**
 * The SVGA movie cache as the load task reads it. With [CacheType.DEFAULT] (the default) the
 * parser's own cache is used; with [CacheType.FILE] a movie is read from the file named by its
 * cache key under [cacheDir].
 */
object SvgaCache {
    enum class CacheType { DEFAULT, FILE }

    @Volatile
    var cacheType = CacheType.DEFAULT

    /** The folder of the FILE cache, ending in a separator. */
    @Volatile
    var cacheDir: String = "/"

    fun cacheFile(cacheKey: String): File = File(cacheDir + cacheKey + ".svga")
}
