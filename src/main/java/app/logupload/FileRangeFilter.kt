/*
 * Accepts a log file only when its last-modified time lies inside the inclusive window from
 * startTime to endTime and, if a non-empty name list is given, its name is in that list. Each
 * check is logged with the name, the time and both bounds.
 */
package app.logupload

import app.upload.ErrorLogger
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FileRangeFilter(
    private val source: LogUploader,
    private val fileNames: List<String>?,
    private val startTime: Long,
    private val endTime: Long
) : Lambda<Boolean>(1), Function1<File, Boolean> {

    override fun invoke(input: File): Boolean {
        // lastModified() is epoch milliseconds, and 0 for a missing file, so the bounds must be in
        // milliseconds too.
        val lastModified = input.lastModified()
        var nameContains = true
        if (!fileNames.isNullOrEmpty()) {
            nameContains = fileNames.contains(input.name)
        }
        ErrorLogger.Logger.i(
            source.logPrefix(),
            "8613c0e" + input.name + "61c0c1c6" + lastModified + "deed3" + startTime + "ae4d985" + endTime
        )
        return if (startTime <= lastModified && endTime >= lastModified && nameContains) true else false
    }

}
