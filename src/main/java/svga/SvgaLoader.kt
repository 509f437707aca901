package svga

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Decodes a downloaded SVGA file into a drawable for a given SVGA view. */
object SvgaLoader {

    /**
     * Parses [file] with [parser] (its images unpacked under a cache entry named after [url]) and
     * makes a drawable that draws as [view] does (its anti-aliasing and scale type); null when the
     * file can't be read or parsed.
     */
    suspend fun decode(file: File, parser: SVGAParser, view: SVGAImageView, url: String?): SVGADrawable? {
        val input = try {
            FileInputStream(file)
        } catch (e: Exception) {
            return null
        }
        val entity = suspendCancellableCoroutine<SVGAVideoEntity?> { cont ->
            parser.decodeFromInputStream(input, (url ?: file.absolutePath).hashCode().toString(), object : SVGAParser.ParseCallback {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (cont.isActive) cont.resume(videoItem)
                }

                override fun onError() {
                    if (cont.isActive) cont.resume(null)
                }
            }, true)
        } ?: return null
        entity.j1(view.mAntiAlias)
        return SVGADrawable(entity).apply { scaleType = view.scaleType }
    }
}
