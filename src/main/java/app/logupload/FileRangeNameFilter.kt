package app.logupload

import app.upload.ErrorLogger
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Passes a file when its last-modified time is within the inclusive range from startTime to
 * endTime and its name is allowed. A null or empty fileNames list allows every name.
 */
class FileRangeNameFilter(
    private val source: LogUploader,
    excluded: LinkedHashSet<*>,
    candidates: LinkedHashSet<*>,
    private val fileNames: List<String>?,
    private val startTime: Long,
    private val endTime: Long
) : Lambda<Boolean>(1), Function1<File, Boolean> {
    /**
     * Filled only by the field initializer; the constructor's excluded and candidates arguments
     * are not assigned here.
     */
    private var excluded: Set<*>? = null
    private var candidates: Set<*>? = null
    override fun invoke(input: File): Boolean {
        val lastModified = input.lastModified()
        var nameContains = true
        if (!fileNames.isNullOrEmpty()) {
            nameContains = fileNames.contains(input.name)
        }
        ErrorLogger.Logger.i(
            source.logPrefix(),
            "63f9027717e" + input.name + "61c0c1c6" + lastModified + "deed3" + startTime + "ae4d985" + endTime
        )
        // Both ends are inclusive: with startTime=1000 and endTime=2000, a file stamped 2000
        // passes and one stamped 2001 fails, even if its name is listed.
        return if (startTime <= lastModified && endTime >= lastModified && nameContains) true else false
    }
}
