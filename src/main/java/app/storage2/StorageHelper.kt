/*
 * Maps file paths on secondary storage volumes (media directories outside primary external
 * storage) to document-tree entries. It also offers file helpers that turn to those entries when
 * plain java.io access fails. findStorageRoot finds the volume root a path lies under, using
 * volumeCache, which is filled on the first call and then kept. getDocumentFile uses that root as
 * the key of a tree URI stored in default shared preferences, then walks or creates the path
 * beneath it. ensureDirectory and deleteFileOrDocument try the plain File operation first,
 * md5Checksum hashes a bounded prefix, and isWritable probes with a temporary file.
 */
package app.storage2

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import app.text.StringDecoder
import documents.TreeUploadSource
import documents.UploadSource
import documents.deleteSource
import documents.findChild
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest

object StorageHelper {
    var volumeCache: ArrayList<String>? = null
    /**
     * Returns null when the file is on no known volume or no tree URI is stored for that volume; a
     * missing path segment is created as a directory, except the last one when isDirectory is
     * false, which is created with createFile.
     */
    @JvmStatic fun getDocumentFile(file: File, context: Context, isDirectory: Boolean): UploadSource? {
        System.currentTimeMillis()
        val baseFolder = findStorageRoot(context, file)
        var originalDirectory: UploadSource? = null
        if (baseFolder != null) {
            val sharedPref = PreferenceManager.getDefaultSharedPreferences(context)
            val extDocuUri = sharedPref.getString(baseFolder, null)


            val treeUri = extDocuUri?.let { Uri.parse(it) }
            if (treeUri != null) {
                var parentFile = file.canonicalPath
                val projectId = DocumentsContract.getTreeDocumentId(treeUri)
                val projectDocUri = if (DocumentsContract.isDocumentUri(context, treeUri)) {
                    DocumentsContract.getDocumentId(treeUri)
                } else {
                    projectId
                }
                val child = DocumentsContract.buildDocumentUriUsingTree(treeUri, projectDocUri)
                originalDirectory =
                    TreeUploadSource(null, context, child)

                // A file that is itself the volume root maps straight to the tree's root document.
                if (parentFile == baseFolder) {
                    return originalDirectory
                }
                // The root and the separator after it are stripped; for example, root
                // /storage/ABCD and file /storage/ABCD/Music/a.mp3 leave Music/a.mp3, which is
                // split into the segments Music and a.mp3.
                parentFile = parentFile.substring(baseFolder.length + 1)
                val paths = parentFile.split(StringDecoder.decode("/")).dropLastWhile { it.isEmpty() }
                    .toTypedArray()

                for ((ix, path) in paths.withIndex()) {
                    var nextUploadSource = originalDirectory!!.findChild(path)
                    if (nextUploadSource == null) {
                        nextUploadSource = if (ix < paths.size - 1 || isDirectory) {
                            originalDirectory.createDirectory(path)
                        } else {
                            val extension = StringDecoder.decode("")
                            originalDirectory.createFile(extension, path)
                        }
                    }
                    // If any find or create step yields nothing, the whole lookup returns null
                    // instead of a partial path.
                    originalDirectory = nextUploadSource ?: return null
                }

                StringDecoder.decode("Ext\$Fil%eHe&lpe'r")
                StringDecoder.decode("get\$Doc%ume&ntD'ir (tim)e=")
                System.currentTimeMillis()
                return originalDirectory
            }
        }
        return null
    }

    /**
     * An existing path succeeds only if it is a directory; when mkdirs fails, the document tree is
     * used, but only for paths on a known volume.
     */
    fun ensureDirectory(context: Context, file: File): Boolean {
        if (file.exists()) {
            return file.isDirectory
        }
        if (file.mkdirs()) {
            return true
        }
        val root = findStorageRoot(context, file)
        if (root != null) {
            val dir = getDocumentFile(file, context, true)
            return dir != null && dir.isDirectory()
        }
        return false
    }

    @JvmStatic fun findStorageRoot(context: Context, file: File): String? {
        // Built once and stored even when it is empty, so volumes added later are not seen until
        // volumeCache is reset.
        val cache = (volumeCache ?: run {
            val storages = arrayListOf<String>()
            val list = arrayListOf<String>()
            context.externalMediaDirs.forEach {
                if (it != null && !it.absolutePath.startsWith(
                        Environment.getExternalStorageDirectory().absolutePath)) {
                    list.add(it.absolutePath)
                }
            }
            for (path in list) {
                val dir = File(path)

                // A media directory without the decoded marker is skipped, and the root is the
                // text before the marker.
                val i = dir.absolutePath.indexOf(StringDecoder.decode("/An\$dro%id/&med'ia"))
                if (i < 0) {
                    StringDecoder.decode("Ext\$Fil%eHe&lpe'r")
                    StringDecoder.decode("Une\$xpe%cte&d e'xte(rna)l f*ile+ di,r: ")
                    dir.absolutePath
                    continue
                }
                var storage = dir.absolutePath.substring(0, i)
                try {
                    // If canonicalisation fails, the uncanonicalised prefix is kept.
                    storage = File(storage).canonicalPath
                } catch (e: IOException) {
                    StringDecoder.decode("Ext\$Fil%eHe&lpe'r")
                    StringDecoder.decode("can\$oni%cal&Pat'h e(rro)r: ")
                    dir.absolutePath
                }

                storages.add(storage)
            }
            volumeCache = storages
            storages
        }).toList()

        try {
            for (i in cache.indices) {
                // The first root that is a string prefix of the canonical path wins; an
                // IOException while resolving the path gives null.
                if (file.canonicalPath.startsWith(cache[i])) {
                    return cache[i]
                }
            }
        } catch (ignored: IOException) {

        }

        return null
    }

    /**
     * Returns true when the file is already gone, is deleted directly, or has no matching child in
     * parentDirectory; it returns false only when direct deletion fails and no parent is given, or
     * the document delete fails.
     */
    fun deleteFileOrDocument(file: File, parentDirectory: UploadSource?): Boolean {
        if (!file.exists()) {
            return true
        }
        if (file.delete() && !file.exists()) {
            return true
        }

        if (parentDirectory != null) {
            val doc = parentDirectory.findChild(file.name)
            return doc?.deleteSource() ?: true
        }
        return false
    }

    /**
     * Returns null for anything that is not a regular file and for any exception, which is
     * printed.
     */
    fun md5Checksum(file: File): String? {
        val buf = 1024
        val millis = 1024 * 1024
        var finalRes: String? = null
        var inputStream: FileInputStream? = null
        if (file.isFile) {
            try {
                val digest = MessageDigest.getInstance(StringDecoder.decode("MD5"))

                inputStream = FileInputStream(file)
                val bytes = ByteArray(buf)
                var length: Int
                var read = 0
                // This is a chunk count, not bytes: 1024 * 1024 / 1024 = 1024 chunks of up to 1024
                // bytes.
                val maxBytesToCheck = (millis / buf).toLong()

                while (inputStream.read(bytes, 0, buf).also { length = it } != -1) {
                    digest.update(bytes, 0, length)
                    read++
                    if (read > maxBytesToCheck) {
                        break
                    }
                }

                val hash = digest.digest()
                val sb = StringBuilder(hash.size * 2)
                sb.append(BigInteger(1, hash).toString(16))

                finalRes = sb.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                closeQuietly(inputStream)
            }
        }
        return finalRes
    }

    /**
     * A path that is not a directory is probed itself; for a directory, a temporary child file is
     * probed.
     */
    fun isWritable(directory: File): Boolean {
        if (directory.isDirectory && directory.canWrite()) return true
        val target = if (directory.isDirectory) {
            File(directory, StringDecoder.decode("___\$_te%mp"))
        } else {
            directory
        }
        // The probe is opened in append mode, so an existing file keeps its content, and it is
        // deleted afterwards only if this call created it.
        val add = target.exists() // check if it exists before
        val fos: FileOutputStream
        try {
            fos = FileOutputStream(target, true)
        } catch (ex: FileNotFoundException) {
            ex.printStackTrace()
            return false
        }
        try {
            fos.close()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        val result = directory.canWrite()
        if (!add) {
            target.delete() // delete only if it didn't exists
        }
        return result
    }

    /** [getDocumentFile] under the name the file mover calls it by. */
    fun findDocument(file: File, context: Context, isDirectory: Boolean): UploadSource? =
        getDocumentFile(file, context, isDirectory)

    /** [ensureDirectory] under the name the file mover calls it by. */
    fun makeDirs(context: Context, file: File): Boolean = ensureDirectory(context, file)

    /** [deleteFileOrDocument] under the name the file mover calls it by. */
    fun delete(file: File, parentDirectory: UploadSource?): Boolean = deleteFileOrDocument(file, parentDirectory)

    /** [md5Checksum] under the name the file mover calls it by. */
    fun md5(file: File): String? = md5Checksum(file)

    /** [isWritable] under the name the file mover calls it by. */
    fun canWriteDirectly(directory: File): Boolean = isWritable(directory)

    /**
     * A null argument is ignored, and an IOException from close is swallowed.
     */
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }
}
