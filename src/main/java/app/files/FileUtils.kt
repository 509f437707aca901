package app.files

import android.app.AppOpsManager
import android.content.Context
import android.net.Uri
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.bridge5.AppLogger
import app.context2.MainApplication
import app.device.DeviceRom
import app.util3.PermissionState
import app.util3.AppLogger as StatusLogger
import concurrency.AppDispatchers
import coroutines.CoroutineLauncher
import Coroutines.Dispatchers
import dispatch.MainDispatcher
import androidx.compose.foundation.lazy.LazyListState as ItemState
import androidx.compose.foundation.lazy.rememberLazyListState
import readers.ReaderUtils
import strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import kotlin.math.ceil
import kotlin.math.floor

/** Утилиты файлового хранилища: пути, запись, доступ, чтение. */
object `FileUtils` {

    /**
     * Rounds the value away from zero and returns the negated integer.
     * @example
     * -2.3 gives 3
     * 2.6 gives -3
     */
    @JvmStatic
    fun `negativeRound`(value: Float): Int {
        // ceil or floor is applied to the Float before toInt, so the result always rounds away
        // from zero: 0.1 gives -1, -0.1 gives 1, and 0.0 and NaN give 0.
        return -(if (value >= 0.0f) ceil(value) else floor(value)).toInt()
    }

    /**
     * Write the given stream to an external file.
     * The stream is closed by this method.
     *
     * @param inputStream  the stream to be written out
     * @param filePathName the full path of the file to be created e.g. /sdcard/awesome/music.mp3
     * @return true if the write is successful; false othwerwise
     */
    @JvmStatic
    fun `writeStreamToFile`(inputStream: FileInputStream, filePathName: String): Boolean {
        var result = false
        val destinationFile = `toFileOrNull`(filePathName)
        // Missing parent directories are created. A blank path gives null here, which fails and is
        // logged below.
        if (`ensureFile`(destinationFile)) {
            var writtenOutputStream: OutputStream? = null
            try {
                writtenOutputStream =
                    BufferedOutputStream(FileOutputStream(destinationFile, false), 524288)
                val buffer = ByteArray(524288)
                var len1 = 0
                while (inputStream.read(buffer).also { len1 = it } != -1) {
                    writtenOutputStream.write(buffer, 0, len1)
                }
                // Set only after read returns -1. A copy that stops early reports false, but the
                // partial file remains.
                result = true
            } catch (ex: IOException) {
                ex.printStackTrace()
            } finally {
                try {
                    inputStream.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
                try {
                    writtenOutputStream?.close()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        } else {
            try {
                inputStream.close()
            } catch (ex: IOException) {
                ex.printStackTrace()
            }
            Log.e(
                StringDecoder.decode("Fil\$eIO%Uti&ls"),
                StringDecoder.decode("cre\$ate% fi&le '<") + destinationFile + StringDecoder.decode("> f\$ail%ed.")
            )
        }
        return result
    }

    /**
     * Copy the given source file to the given destination file.
     */
    @JvmStatic
    fun `copyFile`(sourceFile: File, destinationFile: File?): Boolean {
        if (null == destinationFile) {
            return false
        }
        // File equality compares pathnames. Without this check, the delete below would remove the
        // source before it is read. Two different spellings of one path are not caught.
        if (sourceFile == destinationFile) {
            return false
        }

        if (sourceFile.exists() && sourceFile.isFile()) {
            // An existing destination is removed first. A non-empty directory there cannot be
            // deleted, so the copy fails.
            if (destinationFile.exists() && !destinationFile.delete()) {
                return false
            }
            if (`ensureDirectory`(destinationFile.getParentFile())) {
                try {
                    return `writeStreamToFile`(
                        FileInputStream(sourceFile),
                        destinationFile.absolutePath
                    )
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
        return false
    }

    /**
     * Copy all contents in the source to the destination.
     * The source directory is required to exist; the destination directory is created if needed.
     *
     * @param source      the source root file
     * @param destination the destination file
     * @return true if everything was copied; false otherwise
     */
    @JvmStatic
    fun `copyDirectory`(source: File, destination: File?): Boolean {
        if (null == destination) {
            return false
        }

        // prevent: recursively copy to its own sub folder
        val sourcePath = source.path + File.separator
        val desPath = destination.path + File.separator
        // Both paths end in a separator, so "/a/bc" does not count as inside "/a/b". The source
        // itself and any folder under it are still rejected.
        if (desPath.startsWith(sourcePath)) {
            return false
        }

        if (source.exists() && source.isDirectory()) {
            if (!`ensureDirectory`(destination)) {
                return false
            }

            val contents = source.listFiles()
            // A null listing (unreadable directory) and an empty one both count as success,
            // leaving only the created destination.
            if (contents != null && contents.size != 0) {
                for (content in contents) {
                    val newContentFile = File(desPath + content.name)
                    if (content.isFile) {
                        // The first failing entry stops the copy, and entries already copied stay
                        // in place. Entries that are neither file nor directory are skipped.
                        if (!`copyFile`(content, newContentFile)) return false
                    } else if (content.isDirectory) {
                        if (!`copyDirectory`(content, newContentFile)) return false
                    }
                }
            }
            return true
        } else {
            return false
        }
    }

    @JvmStatic
    fun `getBackgroundPermissionState`(): PermissionState {
        val context: Context = MainApplication.context
        var permissionState = `PermissionState`.UnKnown
        // When this check is false, no lookup runs and UnKnown is returned. It is still logged
        // below.
        if (`DeviceRom`.isXiaomi()) {
            try {
                val appOpsManager =
                    MainApplication.context.getSystemService(StringDecoder.decode("app\$ops")) as? AppOpsManager

                // If the app ops service is null, method stays null and the cast below fails, so
                // this case also ends as UnKnown.
                val method = appOpsManager?.javaClass?.getMethod(
                    StringDecoder.decode("che\$ckO%pNo&Thr'ow"),
                    Integer.TYPE,
                    Integer.TYPE,
                    String::class.java
                )

                // A missing method or a non-Int result throws here and ends up as UnKnown.
                val res: Int =
                    method?.invoke(
                        appOpsManager,
                        10021,
                        android.os.Process.myUid(),
                        context.packageName
                    ) as Int

                // Every mode other than MODE_ALLOWED counts as Ignored.
                permissionState =
                    if (res == AppOpsManager.MODE_ALLOWED) `PermissionState`.Allowed
                    else `PermissionState`.Ignored
            } catch (ex: Exception) {
                ex.printStackTrace()
                permissionState = `PermissionState`.UnKnown
            }
        }
        StatusLogger.log(
            StringDecoder.decode("Bac\$kgr%oun&dPe'r"),
            StringDecoder.decode("isB\$ack%gro&und'Sta(rtS)tat*us +:") + permissionState
        )
        return permissionState
    }

    /**
     * Remembers an [ItemState] starting at the index of [selected] in [items] (0 when absent),
     * running an effect whenever that index changes.
     */
    @Composable
    @JvmStatic
    fun `rememberItemStateFor`(items: List<Any?>, selected: Any?): ItemState {
        val index = items.indexOf(selected)
        val itemState = rememberLazyListState(if (index < 0) 0 else index)
        // Keyed on index, so it runs on first composition and again only when the index changes. A
        // change cancels any scroll still in progress.
        LaunchedEffect(index) {
            itemState.scrollToItem(if (index < 0) 0 else index)
        }
        return itemState
    }

    /**
     * Ensure the given file exists, creating it and its parent directories if needed.
     *
     * @param file the file to be created if non existing
     * @return true if the file is existing after this method; false otherwise
     */
    @JvmStatic
    fun `ensureFile`(file: File?): Boolean {
        var result = false
        if (null != file) {
            if (file.exists()) {
                // An existing directory at this path yields false.
                result = file.isFile()
            } else if (`ensureDirectory`(file.getParentFile())) {
                try {
                    result = file.createNewFile()
                } catch (ex: IOException) {
                    ex.printStackTrace()
                }
            }
        }
        return result
    }

    /**
     * Ensure the given directory exists, creating it if needed.
     *
     * @param dir the directory to be created if non existing
     * @return true if the directory is existing after this method; false otherwise
     */
    @JvmStatic
    fun `ensureDirectory`(dir: File?): Boolean {
        var result = false
        if (null != dir) {
            if (dir.exists()) {
                // An existing plain file at this path yields false.
                result = dir.isDirectory()
            } else {
                result = dir.mkdirs()
            }
        }
        return result
    }

    /**
     * Delete target file or directory if exists.
     *
     * @param file the file to be deleted
     * @return true if file not exists or delete successful; false otherwise
     */
    @JvmStatic
    fun `deleteFile`(file: File?): Boolean {
        var result = false
        if (null != file) {
            if (file.isDirectory()) {
                result = deleteRecursively(file)
            } else if (file.exists()) {
                // Something that exists but is neither file nor directory is left in place and
                // reported as false.
                if (file.isFile()) {
                    result = file.delete()
                }
            } else {
                // A missing file counts as deleted.
                result = true
            }
        }
        return result
    }

    @JvmStatic
    fun `deleteFileAt`(filePathName: String?) {
        // The result is dropped, and a null or blank path does nothing.
        `deleteFile`(`toFileOrNull`(filePathName))
    }

    /**
     * Delete the given directory with all files and directories under it.
     *
     * @param dir the directory to be deleted
     * @return true if the directory not exists or was deleted completely; false otherwise
     */
    @JvmStatic
    fun `deleteRecursively`(dir: File): Boolean {
        var result = false
        // An existing path that is not a directory leaves the result false.
        if (dir.exists()) {
            if (dir.isDirectory()) {
                val contents = dir.listFiles()
                // A null listing also falls to the else branch, where delete fails on a non-empty
                // directory.
                if (null != contents && contents.size != 0) {
                    var successful = true
                    for (file in contents) {
                        if (file.isFile) {
                            if (!file.delete()) {
                                successful = false
                                // Stops at the first entry that cannot be removed, so later
                                // entries and this directory remain.
                                break
                            }
                        } else if (file.isDirectory) {
                            if (!deleteRecursively(file)) {
                                successful = false
                                break
                            }
                        }
                    }
                    // The directory is deleted only after all its children are gone.
                    result = successful && dir.delete()
                } else {
                    result = dir.delete()
                }
            }
        } else {
            result = true
        }
        return result
    }

    /**
     * Get mime type of the specific file referring to it's extension.
     *
     * @param fileUri the file Uri
     * @return the mime type
     */
    @JvmStatic
    fun `getMimeType`(fileUri: Uri): String {
        // The extension is read from the Uri's string form. A Uri whose text has no extension
        // finds no type and gets the fallback.
        var extension = `MimeTypeMap`.`getFileExtensionFromUrl`(fileUri.toString())
        var type: String =
            `MimeTypeMap`.`getSingleton`().getMimeTypeFromExtension(extension) ?: StringDecoder.decode("")

        return type
    }

    @JvmStatic
    fun `launchInBackground`(action: suspend CoroutineScope.() -> Unit) {
        CoroutineLauncher.`launch`(AppDispatchers.`scope`, `Dispatchers`.`io`) {
            // The action runs with the launched coroutine as its receiver scope.
            action.invoke(this@launch)
        }
    }

    @JvmStatic
    fun `launchOnMain`(action: suspend CoroutineScope.() -> Unit) {
        CoroutineLauncher.`launch`(AppDispatchers.`scope`, MainDispatcher.main) {
            action.invoke(this@launch)
        }
    }

    /** The same as toFileOrNull. */
    @JvmStatic
    fun getFileByPath(filePath: String?): File? = toFileOrNull(filePath)

    /** The same as copyDirectory. */
    @JvmStatic
    fun copyDir(source: File, destination: File?): Boolean = copyDirectory(source, destination)

    /** deleteFile for a path; false for a blank path. */
    @JvmStatic
    fun deleteFile(filePath: String?): Boolean = deleteFile(toFileOrNull(filePath))

    /** The same as rememberItemStateFor. */
    @Composable
    @JvmStatic
    fun rememberItemIndex(items: List<Any?>, selected: Any?): ItemState = rememberItemStateFor(items, selected)

    @JvmStatic
    fun `toFileOrNull`(localFilePath: String?): File? {
        // Whitespace-only paths count as blank and give null.
        return if (null == localFilePath || localFilePath.isBlank())
            null else File(localFilePath)
    }

    /** The text written to the file, as [writeTextFile] does. */
    @JvmStatic
    fun writeText(file: File, text: String?) = writeTextFile(text, file.path)

    @JvmStatic
    fun `writeTextFile`(text: String?, filePathName: String?) {
        val localFile = File(filePathName)
        // The result is not checked. If creation failed, opening the stream below throws and the
        // outer catch logs it.
        ensureFile(localFile)
        try {
            // The stream opens without append, so any existing content is replaced.
            val localOut = OutputStreamWriter(FileOutputStream(localFile), StringDecoder.decode("UTF\$-8"))
            try {
                localOut.write(text)
            } catch (localWebException: Exception) {
                // Write failures are logged and the writer is still closed; nothing is thrown to
                // the caller.
                AppLogger.instance.e("6c6f2b54ce", "f3cee16" + localFile.absoluteFile, localWebException)
            } finally {
                try {
                    localOut.close()
                } catch (localWebException: Exception) {
                    AppLogger.instance.e("6c6f2b54ce", "5d39dca6f1", localWebException)
                }
            }
        } catch (localWebException: Exception) {
            // Catches failures while opening the file or the writer.
            AppLogger.instance.e("6c6f2b54ce", "f3cee16" + localFile.absoluteFile, localWebException)
        }
    }

    @JvmStatic
    fun `readTextFile`(filePathName: String?): String {
        val localFile = File(filePathName)
        // A missing file returns the fallback without logging.
        if (!localFile.exists()) return StringDecoder.decode("")
        val localResource = try {
            val reader = InputStreamReader(FileInputStream(localFile), StringDecoder.decode("UTF\$-8"))
            try {
                `ReaderUtils`.`readAll`(reader)
            } catch (localWebException: Exception) {
                AppLogger.instance.e("6c6f2b54ce", "b0aac2ee9" + localFile.absoluteFile, localWebException)
                StringDecoder.decode("")
            } finally {
                try {
                    reader.close()
                } catch (localWebException: Exception) {
                    AppLogger.instance.e("6c6f2b54ce", "5d39dca6f1", localWebException)
                }
            }
        } catch (localWebException: Exception) {
            AppLogger.instance.e("6c6f2b54ce", "b0aac2ee9" + localFile.absoluteFile, localWebException)
            StringDecoder.decode("")
        }
        return localResource
    }
}
