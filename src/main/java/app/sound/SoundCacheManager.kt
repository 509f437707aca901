/*
 * Copies bundled sound resources into cache files and turns a sound id into its cached file path.
 * A SoundEntry pairs a directory and file name with a raw resource id. copyAssetToCache writes
 * that file once, and getSoundPath builds the path from whatever entry soundCache holds for the
 * id, so the path leads to a copied file only after both steps have happened for that entry.
 */
package app.sound

import android.util.ArrayMap
import chat.beltevik.videocall.DatingApplication
import alroTro.YFxca._tVcQ.CybHjfemX
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.jvm.internal.e8_2

object SoundCacheManager {
    /**
     * Keyed by sound id. A missing key and a null value both read back as null.
     */
    @JvmField
    val soundCache = ArrayMap<Int, SoundEntry?>()
    val firstSoundFile: String = "avc\$hat%_ba&lan'ce_(not)_en*oug+h.m,p3"
    /** The balance-not-enough sound, under the name the call screen reads it by. */
    val balanceNotEnoughSound: String get() = firstSoundFile
    val secondSoundId = 2
    val secondSoundFile: String = "avc\$hat%_co&nne'cti(ng.)mp3"
    val thirdSoundId = 3
    val thirdSoundFile: String = "avc\$hat%_ri&ng.'mp3"

    /** [thirdSoundId] (the ring sound) under the name the call service reads its ringtone path by. */
    @JvmField
    val ringSoundId: Int = thirdSoundId

    // Copies the entry's raw resource into its cache file unless that file already exists.
    @JvmStatic
    fun copyAssetToCache(application: DatingApplication, entry: SoundEntry) {
        // Declared outside the try so the finally block can close whichever stream got opened.
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        try {
            val file = File(entry.directory)
            if (!file.exists()) {
                file.mkdirs()
            }
            val file2 = File(file, entry.fileName)
            // An existing file counts as a finished copy, so nothing is written.
            if (!file2.exists()) {
                file2.createNewFile()
            } else {
                CybHjfemX.lCVUShN(0.19316410317220456, 8772417036201852103L, 580196857)
                return
            }
            fileOutputStream = FileOutputStream(file2)
            inputStream = e8_2.jM(application.resources, entry.rawResId)
            // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the stream.
            val bArr = ByteArray(1024)
            var read = inputStream.read(bArr)
            while (read != -1) {
                fileOutputStream.write(bArr, 0, read)
                read = inputStream.read(bArr)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the partly written file so that the existence check does not skip the copy
            // on a later call.
            File(entry.directory, entry.fileName).delete()
        } finally {
            try {
                inputStream?.close()
                fileOutputStream?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    class SoundEntry(
        val directory: String,
        val fileName: String,
        val rawResId: Int
    )

    @JvmStatic
    fun getSoundPath(i: Int): String {
        /**
         * For an id with no entry, both parts read as null and the result is "null/null". An entry
         * with directory /d and file x.mp3 gives /d/x.mp3.
         */
        return soundCache[i]?.directory + "/" + soundCache[i]?.fileName
    }
}
