package app.upload

import android.app.Application
import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Packs log files and folders into one zip under the app's cache, in a folder named [logDir], for
 * the log uploaders. A single path gives "<its name>.zip" (the name the uploaders report for it);
 * several give "<dirType>_<version>_<taskId>.zip".
 */
object ZipPacker {

    @JvmStatic
    fun zipFilesForUpload(
        application: Application,
        logDir: String,
        folderPaths: List<String>,
        dirType: String,
        version: String,
        taskId: String
    ): String {
        val outDir = File(application.cacheDir, logDir)
        outDir.mkdirs()
        val name = if (folderPaths.size == 1) File(folderPaths[0]).nameWithoutExtension
        else dirType + "_" + version + "_" + taskId
        val zipFile = File(outDir, "$name.zip")
        ZipOutputStream(zipFile.outputStream()).use { zos ->
            for (path in folderPaths) {
                val file = File(path)
                if (file.exists()) addEntry(zos, file, file.name)
            }
        }
        return zipFile.absolutePath
    }

    /** [zipFilesForUpload] for a caller that holds a context (the crash sender): its application. */
    @JvmStatic
    fun zipFilesForUpload(
        context: Context,
        logDir: String,
        folderPaths: List<String>,
        dirType: String,
        version: String,
        taskId: String
    ): String = zipFilesForUpload(
        context.applicationContext as Application, logDir, folderPaths, dirType, version, taskId
    )

    private fun addEntry(zos: ZipOutputStream, file: File, entryName: String) {
        if (file.isDirectory) {
            file.listFiles()?.forEach { addEntry(zos, it, entryName + "/" + it.name) }
            return
        }
        zos.putNextEntry(ZipEntry(entryName))
        FileInputStream(file).use { it.copyTo(zos) }
        zos.closeEntry()
    }
}
