/*
 * Finds the first video track in a MediaExtractor and answers whether the device has an encoder
 * for a MIME type. The device's codec list is scanned once into codecTypes by CodecSupportLoader,
 * which isSupported invokes before each lookup. Later calls skip the scan because codecsLoaded
 * stays set.
 */
package app.video

import analytics.params.MiscCallbacks
import android.media.MediaCodecList
import android.media.MediaExtractor
import app.text.StringDecoder
import app.util3.AppLogger

object VideoTrackSelector {

    /**
     * Keys are lowercased with the default locale and every value is true; only whether a key is
     * present is ever read.
     */
    val codecTypes = HashMap<String, Boolean>()
    /**
     * Set before the scan starts, so a scan that throws is not retried and codecTypes may stay
     * partly filled.
     */
    var codecsLoaded = false

    /**
     * Referencing CodecSupportLoader only initialises that object; the scan waits until it is
     * invoked.
     */
    init {
        CodecSupportLoader
    }

    /**
     * Returns the index of the first track whose MIME starts with the decoded video prefix, or -1
     * if none does; with audio at track 0 and video at track 1, the loop breaks with i at 1.
     */
    fun selectVideoTrack(extractor: MediaExtractor): Int {
        val trackCount = extractor.trackCount
        var i = 0
        while (true) {
            if (i >= trackCount) {
                return -1
            }
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(StringDecoder.decode("mim\$e")) ?: StringDecoder.decode("")
            if (mime.startsWith(StringDecoder.decode("vid\$eo/"))) {
                val sb = StringDecoder.decode("Ext\$rac%tor& se'lec(ted) tr*ack+ ") + i + StringDecoder.decode(" (") + mime + StringDecoder.decode("): ") + format
                AppLogger.info(StringDecoder.decode("dq-\$Med%iaU&til"), sb)
                break
            }
            i++
        }
        return i
    }

    /** The name the hard decoder's prepare task looks the video track up by. */
    fun findVideoTrack(extractor: MediaExtractor): Int = selectVideoTrack(extractor)

    /** Whether an encoder of the given MIME type was found, after the one-time scan. */
    fun isSupported(mimeType: String): Boolean {
        // The Boolean that the scan returns is ignored here; only its side effect of filling
        // codecTypes is needed before the lookup.
        CodecSupportLoader()
        return codecTypes.containsKey(mimeType.lowercase(java.util.Locale.getDefault()))
    }

    // Collects the MIME types of all encoders once, then reports whether the checked type is among them.
    object CodecSupportLoader : () -> Boolean {
        override operator fun invoke(): Boolean {
            if (!codecsLoaded) {
                codecsLoaded = true
                // Any Throwable from the codec list is caught and logged, leaving whatever types
                // were collected before it.
                try {
                    val codecCount = MediaCodecList.getCodecCount()
                    for (i in 0 until codecCount) {
                        val codecInfoAt = MediaCodecList.getCodecInfoAt(i)
                        if (codecInfoAt.isEncoder) {
                            val types = codecInfoAt.supportedTypes
                            for (type in types) {
                                codecTypes[type.lowercase(java.util.Locale.getDefault())] = true
                            }
                        }
                    }
                } catch (th: Throwable) {
                    MiscCallbacks.logError("get\$Sup%por&tTy'pe ", StringBuilder(), th, AppLogger, StringDecoder.decode("dq-\$Med%iaU&til"))
                }
            }
            // The result is about one fixed decoded MIME type, whatever type the caller is
            // checking.
            return codecTypes.containsKey(StringDecoder.decode("vid\$eo/%hev&c").lowercase(java.util.Locale.getDefault()))
        }
    }
}
