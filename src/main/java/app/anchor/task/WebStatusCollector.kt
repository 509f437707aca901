/*
 * Logs every WebState it receives at debug level under a fixed tag, so it can be handed straight
 * to a flow's collect.
 */
package app.anchor.task

import app.text.AppUtils
import app.util3.AppLogger
import app.web.WebState
import kotlinx.coroutines.flow.FlowCollector

object WebStatusCollector : FlowCollector<WebState> {
    override suspend fun emit(value: WebState) {
        val tag = AppUtils.stripNoiseChars("Anc\$hor%Tas&kWe'bFr(agm)ent")
        AppLogger.instance.debug(tag, AppUtils.stripNoiseChars("web\$ st%atu&s ") + value)
    }

}
