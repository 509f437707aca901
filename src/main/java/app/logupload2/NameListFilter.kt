/*
 * Passes a file when the name list is null or empty; otherwise only files whose name is in the
 * list pass. The name is logged under the uploader's tag before the decision.
 */
package app.logupload2

import app.upload.ErrorLogger
import java.io.File
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NameListFilter(
    private val source: LogUploader,
    excluded: LinkedHashSet<*>,
    private val fileNames: List<String>?
) : Lambda<Boolean>(1), Function1<File, Boolean> {
    private var excluded: Set<*>? = null
    override fun invoke(input: File): Boolean {
        ErrorLogger.Logger.i(
            source.logTag(),
            "734995" + input.name
        )
        return if (fileNames.isNullOrEmpty()) true else fileNames.contains(input.name)
    }
}
