package source

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/**
 * One document given by a single content uri; [context] and [uri] are set before it is read. The
 * queries go to the document provider through androidx's DocumentFile.
 */
class LocalUploadSource(parent: UploadSource?) : UploadSource(parent) {
    lateinit var context: Context
    override lateinit var uri: Uri

    private val document: DocumentFile?
        get() = DocumentFile.fromSingleUri(context, uri)

    override fun isAvailable(): Boolean = document?.exists() == true

    override fun size(): Long = document?.length() ?: 0L

    override fun fileName(): String? = document?.name
}
