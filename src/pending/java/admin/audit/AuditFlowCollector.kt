/*
 * Drains the audit channel into AuditEventCollector, pausing 100 ms before each notification;
 * consumeAsFlow allows only one collection.
 */
package admin.audit

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach

object AuditFlowCollector {
    suspend operator fun invoke() {
        AuditManager.auditChannel.consumeAsFlow()
            .onEach {
                delay(100)
            }
            .collect(AuditEventCollector)
    }
}
