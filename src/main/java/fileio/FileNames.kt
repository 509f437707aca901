package fileio

import java.io.File

/** File name helpers of the offline resource cleanup. */
object FileNames {
    /** The file's name without its extension (Kotlin's nameWithoutExtension). */
    @JvmStatic
    fun baseName(file: File): String = file.nameWithoutExtension
}
