/*
 * Image metadata record whose start and stop overrides do nothing.
 */
package app.media6

import record.MediaRecord

data class ImageRecord(
    val url: String,
    val originWidth: Int,
    val originHeight: Int,
    val originSize: Long,
    val refs: Array<String>,
) : MediaRecord() {
    override fun start() {}

    override fun stop() {}
}
