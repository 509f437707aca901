/*
 * Logger given to the pusher through setLogger, with three levels and local saving.
 */
package chat.beltevik.videocall.pusher.cmm_interface

import app.text.AppUtils

interface IPushLog {
    /**
     * An omitted tag is rebuilt on each call.
     */
    fun d(tag: String = AppUtils.decodeString("dq-\$pus%her"), text: String)
    fun i(tag: String = AppUtils.decodeString("dq-\$pus%her"), text: String)
    fun e(tag: String = AppUtils.decodeString("dq-\$pus%her"), text: String)
    fun saveLogToLocal(path: String)
}
