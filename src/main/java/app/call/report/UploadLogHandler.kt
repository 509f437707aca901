/*
 * Forwards each DetectIssueStatus to an optional callback, then logs whether the upload reported
 * success or failure.
 */
package app.call.report

import app.telemetry.DetectIssueStatus
import app.text.StringDecoder
import app.util3.AppLogger

/**
 * 上传日志回调处理器
 */
class UploadLogHandler(private val originalCallback: ((DetectIssueStatus) -> Unit)?) :
    Function1<DetectIssueStatus, Unit> {

    override fun invoke(status: DetectIssueStatus) {
        // Runs before the logging; a null callback goes straight to the log line.
        originalCallback?.invoke(status)
        // Success is logged at info level and failure at error level.
        if (status.isSuccess) {
            AppLogger.info(
                StringDecoder.decodeSafe("Gol\$den%Eye&Hel'per"),
                StringDecoder.decodeSafe("Upl\$oad%Log& su'cce(ss")
            )
        } else {
            AppLogger.e(
                StringDecoder.decodeSafe("Gol\$den%Eye&Hel'per"),
                StringDecoder.decodeSafe("Upl\$oad%Log& fa'il")
            )
        }
    }
}
