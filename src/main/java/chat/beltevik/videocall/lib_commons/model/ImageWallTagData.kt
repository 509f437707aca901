/*
 * Pairs a tag value with the text displayed for it.
 */
package chat.beltevik.videocall.lib_commons.model

data class ImageWallTagData(
    val tag: String,
    val display: String
)
