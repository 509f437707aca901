package source

import android.net.Uri

/**
 * A document to upload, read through its content uri: whether it is there, its size in bytes and
 * its display name. [parent] is the folder it was found in, or null.
 */
abstract class UploadSource(val parent: UploadSource?) {
    abstract val uri: Uri

    /** True when the document exists. */
    abstract fun isAvailable(): Boolean

    /** The document's size in bytes, 0 when unknown. */
    abstract fun size(): Long

    /** The document's display name, or null. */
    abstract fun fileName(): String?

    /** The identifier the upload reports for the sent document: its uri as text. */
    fun getFileId(): String? = uri.toString()
}
