/*
 * Describes one byte range of a keyed resource: where it sits in the resource (position, length),
 * where its bytes sit on disk (file, fileOffset), and a type code. The companion builds spans from
 * cache files, from download records, or as file-less holes, and it merges or renames them. Spans
 * order by position and then length, while equality also checks key, type, offset and file. A
 * length of -1 means open-ended, and the range checks treat it as one byte.
 */
package app.cache2

import app.download.db.FileSpanKey
import app.services.AppServices
import app.text.StringDecoder
import util.AppUtils
import java.io.File
import java.util.regex.Pattern
import unnamed.LogPacketHelper

class CacheSpan(
    val key: String,
    @JvmField val type: Int,
    @JvmField val file: File?,
    val fileOffset: Long,
    val position: Long,
    @JvmField val length: Long,
    val lastModified: Long,
    val isFinal: Boolean
) : Comparable<CacheSpan> {
    /**
     * Memoized hashCode. A value of 0 means not yet computed, so a span whose sum is 0 recomputes
     * it on every call.
     */
    var cachedHash = 0

    /** [lastModified], the span's last access, as the caches' LRU order reads it (a field, for Java). */
    @JvmField val lastAccessTime: Long = lastModified
    /**
     * Set only by fromDownloadSpan, keeping the record the span was built from.
     */
    var downloadSpan: FileSpanKey? = null
    /**
     * A closed-interval test, so touching spans count. Example: position 0 with length 10 and
     * position 10 with length 5 intersect, because 10 <= 0 + 10.
     */
    fun intersects(other: CacheSpan): Boolean {
        val ownLength = this.length
        val ownSpan = if ((ownLength == -1L)) 1L else ownLength
        val otherLength = other.length
        val otherSpan = if ((otherLength == -1L)) 1L else otherLength
        val ownStart = this.position
        val otherStart = other.position
        return (ownStart <= otherStart && otherStart <= ownSpan + ownStart) ||
                (otherStart <= ownStart && ownStart <= otherStart + otherSpan)
    }
    /**
     * True when other lies inside this span. An open-ended span never contains anything, and an
     * open-ended other counts as one byte. Example: this at 100 with length 50 contains other at
     * 120 with length 30 (150 <= 150), but not with length 31.
     */
    fun contains(other: CacheSpan): Boolean {
        val ownLength = this.length
        if (ownLength == -1L) return false
        val otherLength = other.length
        val otherSpan = if ((otherLength == -1L)) 1L else otherLength
        var otherPos = other.position
        val ownStart = this.position
        if (otherPos < ownStart) return false
        otherPos += otherSpan
        return ((otherPos <= (ownLength + ownStart)))
    }
    /**
     * Spans with equal position and length compare as 0 whatever their key or file, so a TreeSet
     * keeps only one of them.
     */
    override fun compareTo(other: CacheSpan): Int {
        val otherStart = other.position
        val ownStart = this.position
        return if ((ownStart == otherStart)) {
            if ((this.length != other.length)) this.length.compareTo(other.length) else 0
        } else ownStart.compareTo(otherStart)
    }
    /**
     * lastModified and isFinal are ignored. When this span has no file, the other span's file is
     * not checked.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is CacheSpan) return super.equals(other)
        val span = other
        val otherKey = span.key
        if (((this.key == otherKey)) && ((this.type == span.type)) && ((this.position == span.position)) &&
            ((this.fileOffset == span.fileOffset)) && ((this.length == span.length))
        ) {
            val ownFile = this.file
            return if ((ownFile == null)) true else ((ownFile.absoluteFile == span.file?.absoluteFile))
        } else return false
    }
    /**
     * Sums the hashes of key, type, position, fileOffset, length and the file's absolute path.
     */
    override fun hashCode(): Int {
        if (cachedHash == 0) {
            var hash = this.key.hashCode() + this.type
            val ownFile = this.file
            val absolutePath: String? = if ((ownFile == null)) null else ownFile.absolutePath
            val pathHash = absolutePath?.hashCode() ?: 0
            cachedHash = hash + pathHash + this.position.hashCode() + this.fileOffset.hashCode() +
                    this.length.hashCode()
        }
        return cachedHash
    }
    companion object CacheSpanFactory {
        /** This factory under the names the Java cache restore (Factory) and data source (Companion) reach it by. */
        @JvmField val Factory: CacheSpanFactory = this
        @JvmField val Companion: CacheSpanFactory = this

        /** The factory itself, under the name the data source calls it by. */
        val FACTORY: CacheSpanFactory get() = this

        /**
         * Flag 32 is Pattern.DOTALL. fromFile reads the three groups as key, position and
         * last-modified time.
         */
        val FILE_NAME_PATTERN: Pattern =
            Pattern.compile(
                StringDecoder.stripNoiseChars("(.+\$)\\.%(\\d&+)\\'.(\\(d+))\\.d*at"),
                32
            )
        /**
         * Returns an open-ended hole (no file, fileOffset -1) stamped with the current time. A
         * negative position throws IllegalArgumentException.
         */
        fun createHoleSpan(position: Long, key: String): CacheSpan {
            if (position < 0) {
                throw IllegalArgumentException(
                    StringDecoder.stripNoiseChars("spa\$n p%osi&tio'n n(eed) >=* 0")
                )
            }
            return CacheSpan(key, 0, null, -1, position, -1, System.currentTimeMillis(), false)
        }
        /**
         * Maps the record's fields as named: path becomes the key, name the file path, offset the
         * fileOffset, length the position, time the length, and taskId the last-modified time.
         * Returns null when the name is empty, the file is missing, or offset + time runs past the
         * file's end, as with offset 100 and time 50 on a 120-byte file.
         */
        fun fromDownloadSpan(span: FileSpanKey): CacheSpan? {
            val path = span.name
            if (path.length == 0) return null
            val file = File(path)
            if (!file.exists()) return null
            if (span.offset + span.time > file.length()) return null
            val cacheSpan = CacheSpan(
                span.path,
                2,
                file,
                span.offset,
                span.length,
                span.time,
                span.taskId,
                true
            )
            cacheSpan.downloadSpan = span
            return cacheSpan
        }
        // File name layout: <key>.<position>.<timestamp> followed by the suffix
        fun buildFileName(position: Long, timestamp: Long, key: String): String {
            val sb = StringBuilder()
            sb.append(key)
            sb.append('.')
            sb.append(position)
            sb.append('.')
            return LogPacketHelper.appendLongAndText(sb, timestamp, ".da\$t")
        }
        /**
         * Returns a hole running from position up to the start of next; position 100 and next at
         * 250 give length 150. With no next the hole is open-ended. If next doesn't start after
         * position, IllegalStateException is thrown.
         */
        fun createHoleBefore(key: String, position: Long, next: CacheSpan?): CacheSpan {
            if (next != null && (next.position <= position)) {
                throw IllegalStateException(
                    StringDecoder.stripNoiseChars("Che\$ck %fai&led'.")
                )
            }
            val holeLength = if ((next == null)) -1L else next.position - position
            return CacheSpan(key, 0, null, 0, position, holeLength, System.currentTimeMillis(), false)
        }
        /**
         * Both spans need type 2, equal files and intersecting ranges. The result starts at the
         * smaller fileOffset and takes its position from the span with that offset (first on a
         * tie). It ends at the larger offset + length: offsets 0 and 80, lengths 100 and 50,
         * positions 1000 and 1080 give offset 0, position 1000, length 130.
         */
        fun merge(first: CacheSpan, second: CacheSpan): CacheSpan {
            if (!(first.type == 2 && (second.type == 2))) {
                throw IllegalStateException(
                    StringDecoder.stripNoiseChars("Jus\$t d%own&loa'd t(ype) sp*an +can, be- me.rge/d")
                )
            }
            if ((first.file != second.file)) {
                throw IllegalStateException(
                    StringDecoder.stripNoiseChars("Dif\$f f%ile& ca'n't( be) me*rge+d")
                )
            }
            if (!first.intersects(second)) {
                throw IllegalStateException(
                    StringDecoder.stripNoiseChars("Not\$ in%ter&sec't s(pan) ca*nno+t b,e m-erg.ed")
                )
            }
            val firstOffset = first.fileOffset
            val secondOffset = second.fileOffset
            val mergedOffset = if ((firstOffset <= secondOffset)) firstOffset else secondOffset
            val mergedPosition = if ((firstOffset <= secondOffset)) first.position else second.position
            val firstEnd = firstOffset + first.length
            val secondEnd = secondOffset + second.length
            val mergedEnd = if ((firstEnd < secondEnd)) secondEnd else firstEnd
            return CacheSpan(
                first.key,
                2,
                first.file,
                mergedOffset,
                mergedPosition,
                mergedEnd - mergedOffset,
                System.currentTimeMillis(),
                true
            )
        }
        /**
         * Moves a type-1 span's file to a new name in the same directory that embeds the current
         * time. It returns a copy with the new file and that time as lastModified, or null if the
         * move fails. A missing file or another type throws IllegalStateException.
         */
        fun renameFile(span: CacheSpan): CacheSpan? {
            val spanFile = span.file
            if (!(spanFile != null && spanFile.exists())) {
                throw IllegalStateException(
                    StringDecoder.stripNoiseChars("ren\$ame%Spa&nFi'le (err)or!* sp+anF,ile- is. nu/ll 0or 1not2 ex3ist4s")
                )
            }
            if ((span.type != 1)) {
                throw IllegalStateException(
                    StringDecoder.stripNoiseChars("onl\$y S%PAN&_TY'PE_(CAC)HE *== +spa,n.t-ype. ca/n")
                )
            }
            val currentTimeMillis = System.currentTimeMillis()
            val file = File(spanFile.parentFile, buildFileName(span.position, currentTimeMillis, span.key))
            return if (AppUtils.moveFile(
                    AppServices.getContext(),
                    spanFile,
                    file
                )
            ) CacheSpan(
                span.key,
                span.type,
                file,
                span.fileOffset,
                span.position,
                span.length,
                currentTimeMillis,
                span.isFinal
            ) else null
        }
        /**
         * Accepts only a non-empty regular file whose name ends with the suffix (case-sensitive)
         * and matches FILE_NAME_PATTERN; the span then covers the whole file from offset 0. A
         * captured number that doesn't fit a Long makes toLong throw NumberFormatException, which
         * is not caught here.
         */
        fun fromFile(file: File): CacheSpan? {
            val name = file.name
            if (name.endsWith(
                    StringDecoder.stripNoiseChars("dat"),
                    false
                ) && ((file.isFile && (file.length() > 0L)))
            ) {
                val matcher = FILE_NAME_PATTERN.matcher(name)
                if (matcher.matches() && matcher.groupCount() == 3) {
                    val length = file.length()
                    val key: String = matcher.group(1)
                    val position = matcher.group(2).toLong()
                    val lastModified = matcher.group(3).toLong()
                    matcher.groupCount()
                    return CacheSpan(
                        key,
                        1,
                        file,
                        0,
                        position,
                        length,
                        lastModified,
                        true
                    )
                }
            }
            return null
        }
    }
}
