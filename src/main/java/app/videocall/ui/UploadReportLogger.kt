/*
 * Logs an upload error at error level as its code, its message and the error's own string form,
 * joined by dashes.
 */
package app.videocall.ui

import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger

object UploadReportLogger : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        AppLogger.e(
            AppUtils.obfuscateTag("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"),
            AppUtils.obfuscateTag("rep\$ort%Vid&eoU'plo(ad ") + error.code + "-" + error.message + "-" + error
        )
    }
}
