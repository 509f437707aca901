/*
 * Holds the cache directory, the overall and per-task size limits and the database directory. It
 * has a generated equals and hashCode over all four fields and a hand-built toString.
 */
package app.cache2

import app.camera.impl.LongAppender
import app.text.StringDecoder
import java.io.File

data class CacheConfig(
    @JvmField val cacheDir: File?,
    @JvmField val maxCacheSize: Long,
    @JvmField val taskMaxCacheSize: Long,
    val databaseDir: File?
) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Cac\$heC%onf&ig('cac(heD)ir="))
        sb.append(cacheDir)
        sb.append(StringDecoder.stripNoiseChars(", m\$axC%ach&eSi'ze="))
        // Each size is passed together with the label text of the field that follows it.
        LongAppender.appendWithLabel(sb, maxCacheSize, ", t\$ask%Max&Cac'heS(ize)=")
        LongAppender.appendWithLabel(sb, taskMaxCacheSize, ", d\$ata%bas&eDi'r=")
        sb.append(databaseDir)
        sb.append(StringDecoder.stripNoiseChars(")"))
        return sb.toString()
    }
}
