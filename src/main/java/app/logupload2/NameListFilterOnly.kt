package app.logupload2

import app.upload.ErrorLogger
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Accepts every file when fileNames is null or empty; otherwise only exact name matches pass. Each
 * checked name is logged under the uploader's tag first.
 */
class NameListFilterOnly(
    private val source: LogUploader,
    private val fileNames: List<String>?
) : Lambda<Boolean>(1), Function1<File, Boolean> {
    override fun invoke(input: File): Boolean {
        ErrorLogger.Logger.i(
            source.logTag(), "8613c0e" + input.name
        )
        return if (fileNames.isNullOrEmpty()) true else fileNames.contains(input.name)
    }

}
