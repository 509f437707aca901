package record

import app.diagnostics.DeviceInfoCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import upload.PayUtils

/** Sends the one-time app-start report with the install referrer and the device checks. */
object ReferrerRecorder {

    /** Device level -1: not computed on this path. */
    private const val UNKNOWN_LEVEL = -1

    @Suppress("UNCHECKED_CAST")
    suspend fun record(referrer: String?) = coroutineScope {
        val report = DeviceInfoCollector(referrer, PayUtils.isRooted(), PayUtils.isVpnActive(), UNKNOWN_LEVEL, null) as suspend CoroutineScope.() -> Unit
        report(this)
    }
}
