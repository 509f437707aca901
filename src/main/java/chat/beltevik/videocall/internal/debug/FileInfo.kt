/*
 * Holds a status code together with an optional file name and message.
 */
package chat.beltevik.videocall.internal.debug

data class FileInfo(
    val status: Int,
    val filename: String?,
    val msg: String?
)
