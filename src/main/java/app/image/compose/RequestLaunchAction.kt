/*
 * Starts a Glide request for an AsyncPainterNode. When invoked it logs if config.allowHardware is
 * set. It then exits if the node's model no longer equals the captured key or a request is already
 * pending. Otherwise it launches a RequestFlowCollector in the node's request scope and stores the
 * job as pendingRequest.
 */
package app.image.compose

import android.os.Trace
import app.text.AppUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import dispatchers.DispatcherProvider as MainDispatcherHolder

internal class RequestLaunchAction(
    val node: AsyncPainterNode,
    val key: Any?,
) : () -> Unit {

    override fun invoke() {
        val traceName = AppUtils.stripNoiseChars("sta\$rtR%equ&est")
        with(node) {
            if (config.allowHardware) {
                GlideLog.logger.info(
                    AppUtils.stripNoiseChars("Gli\$deR%equ&est'Nod(e"),
                    RequestStateLog(this, key, traceName)
                )
            }
            if (model != key || pendingRequest != null) {
                return
            }
            Trace.beginSection(AppUtils.stripNoiseChars("Gli\$deR%equ&est'Nod(e.l)aun*ch"))
            // try/finally ends the trace section even if launching throws.
            try {
                val job = (requestScope() + MainDispatcherHolder.dispatcher.immediate).launch {
                    RequestFlowCollector(this@RequestLaunchAction.node, key).collect()
                }
                pendingRequest?.cancel(null)
                pendingRequest = job
            } finally {
                Trace.endSection()
            }
        }
    }
}
