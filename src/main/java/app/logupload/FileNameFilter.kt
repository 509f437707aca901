/*
 * Decides whether a log file passes a name check: a null or empty name list lets every file
 * through, otherwise only files whose name is in the list pass. Each checked name is logged under
 * the uploader's prefix.
 */
package app.logupload

import app.upload.ErrorLogger
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class FileNameFilter(
    private val source: LogUploader,
    excluded: LinkedHashSet<*>,
    candidates: LinkedHashSet<*>,
    private val fileNames: List<String>?
) : Lambda<Boolean>(1), Function1<File, Boolean> {
    private var excluded: Set<*>? = null
    private var candidates: Set<*>? = null
    override fun invoke(input: File): Boolean {
        var contains = true
        if (!fileNames.isNullOrEmpty()) {
            // File.name is only the last path segment, and the match is exact and case-sensitive,
            // so "a.log" in the list matches that name in any directory.
            contains = fileNames.contains(input.name)
        }
        ErrorLogger.Logger.i(
            source.logPrefix(),
            "734995" + input.name
        )
        return contains
    }

}
