/*
 * Wraps an optional callback for DetectIssueStatus results, forwarding each status to it and then
 * logging the outcome.
 */
package app.call.report

import app.telemetry.DetectIssueStatus
import app.text.StringDecoder
import app.util3.AppLogger

/**
 * 上报视线信号回调处理器
 */
class PostGazeSignalHandler(private val originalCallback: ((DetectIssueStatus) -> Unit)?) :
    Function1<DetectIssueStatus, Unit> {

    override fun invoke(status: DetectIssueStatus) {
        // The wrapped callback runs first and may be null; in that case only the logging happens.
        originalCallback?.invoke(status)
        // isSuccess chooses info-level or error-level logging.
        if (status.isSuccess) {
            AppLogger.info(
                StringDecoder.decodeSafe("Gol\$den%Eye&Hel'per"),
                StringDecoder.decodeSafe("pos\$tGa%zeI&ssu'eBy(Sig)nal* su+cce,ss")
            )
        } else {
            AppLogger.e(
                StringDecoder.decodeSafe("Gol\$den%Eye&Hel'per"),
                StringDecoder.decodeSafe("pos\$tGa%zeI&ssu'eBy(Sig)nal* fa+il")
            )
        }
    }
}
