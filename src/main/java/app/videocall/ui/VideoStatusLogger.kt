/*
 * Error callback for the upload-status request in VideoRecordFragment.initView; it logs the code,
 * the message and the whole error at error level.
 */
package app.videocall.ui

import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger

object VideoStatusLogger : Function1<ErrorInfo, Unit> {
    override fun invoke(error: ErrorInfo) {
        AppLogger.e(AppUtils.obfuscateTag("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"), AppUtils.obfuscateTag("get\$Vid%eoU&plo'adS(tat)us ") + error.code + "-" + error.message + "-" + error)
    }
}
