package admin.audit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation

/**
 * A launch block (the admin audit job, analytics.params.AdminAuditJob, builds it in its Java form
 * with arity and continuation, both unused: the launch gives its own).
 */
class AuditFlowCollector(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        AuditManager.auditChannel.consumeAsFlow()
            .onEach {
                // Each notification waits 100 ms before it is handled, spacing out bursts.
                delay(100)
            }
            .collect(AuditEventCollector)
    }
}
