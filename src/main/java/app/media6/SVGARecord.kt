/*
 * Record pairing SVGA source metadata with its parsed SVGAVideoEntity; start and stop do nothing.
 */
package app.media6

import com.opensource.svgaplayer.SVGAVideoEntity
import record.MediaRecord

data class SVGARecord(
    val url: String,
    val originWidth: Int,
    val originHeight: Int,
    val originSize: Long,
    val svgaVideoEntity: SVGAVideoEntity,
) : MediaRecord() {
    override fun start() {}

    override fun stop() {}
}
