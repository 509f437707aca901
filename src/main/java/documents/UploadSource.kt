package documents

import android.content.Context
import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/**
 * A document or folder of the storage access framework: androidx's DocumentFile, which the file
 * helpers walk, create, rename and delete through.
 */
typealias UploadSource = DocumentFile

/**
 * The document [uri] (a document uri inside a granted tree) as a tree document. [parent] is the
 * folder above it; the helpers build only tree roots, where it is null, as DocumentFile's own
 * factory does.
 */
@Suppress("UNUSED_PARAMETER")
fun TreeUploadSource(parent: UploadSource?, context: Context, uri: Uri): UploadSource? =
    DocumentFile.fromTreeUri(context, uri)

/** [DocumentFile.findFile] under the name the storage helper calls it by. */
fun UploadSource.findChild(displayName: String): UploadSource? = findFile(displayName)

/** [DocumentFile.delete] under the name the storage helper calls it by. */
fun UploadSource.deleteSource(): Boolean = delete()

/** The document's uri, in the call form the file mover uses. */
fun UploadSource.uri(): Uri = uri

/** The document's display name, in the call form the file mover uses. */
fun UploadSource.name(): String? = name

/** The folder above the document, or null, as the file mover reads it. */
val UploadSource.parent: UploadSource?
    get() = parentFile

/**
 * Re-reads the document after it was opened, in the call form the descriptor file uses. DocumentFile
 * caches nothing (each read queries the provider), so there is nothing left to re-read.
 */
fun UploadSource.refresh() {}
