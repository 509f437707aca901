package app.storage2

import android.content.Context
import java.io.File

class ParentDocumentLazy(
    val context: Context,
    val file: File,
) : () -> Any? {
    /**
     * Resolves the parent's document on every call, creating missing directories; null if
     * unresolvable.
     */
    override fun invoke(): Any? {
        StorageHelper.volumeCache
        return StorageHelper.getDocumentFile(file.parentFile, context, true)
    }
}
