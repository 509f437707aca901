/*
 * Dismiss listener for the upload dialog that reports a cancel to the callback and writes a debug
 * log line.
 */
package app.dialog

import android.content.DialogInterface
import app.util3.AppLogger
import app.text.StringDecoder
import kotlin.jvm.internal.Ref

class UploadDismissListener(private val resultFlag: Ref.BooleanRef, private val callback: UploadCallback) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // A true flag skips both the cancel callback and the log.
        if (!resultFlag.element) {
            callback.onCanceled()
            val logger = AppLogger.instance
            val key = StringDecoder.AppUtils.stripNoiseChars("dq-\$upl%oad")
            val message = StringDecoder.AppUtils.stripNoiseChars("onC\$anc%ele&d")
            logger.debug(key, message)
        }
    }
}
