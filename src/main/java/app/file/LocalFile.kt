package app.file

import android.net.Uri
import source.UploadSource
import java.io.File

/**
 * A file on this device to upload, as the anchor record upload builds it (LocalFile(null, file)):
 * an [UploadSource] read straight from [file] (its uri is the file uri, its name the file's).
 */
class LocalFile(parent: UploadSource?, @JvmField val file: File) : UploadSource(parent) {
    override val uri: Uri
        get() = Uri.fromFile(file)

    override fun isAvailable(): Boolean = file.exists()

    override fun size(): Long = file.length()

    override fun fileName(): String? = file.name

    /** [fileName] under the name the upload's log and attachment read it by. */
    fun name(): String? = fileName()
}
