package docs

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/** Document-provider helpers. */
object DocumentUris {
    /** Whether the document behind [uri] can be found (its id queried from the resolver). */
    @JvmStatic
    fun probe(context: Context, uri: Uri): Boolean {
        return try {
            context.contentResolver.query(
                uri, arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID), null, null, null
            )?.use { it.count > 0 } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
