/*
 * Callable object returning the document for file's parent directory through
 * StorageHelper.getDocumentFile with isDirectory true.
 */
package app.storage2

import android.content.Context
import documents.UploadSource
import java.io.File

class ParentDocumentSupplier(
    val context: Context,
    val file: File,
) : () -> UploadSource? {
    override fun invoke(): UploadSource? {
        StorageHelper.volumeCache
        return StorageHelper.getDocumentFile(file.parentFile, context, true)
    }
}
