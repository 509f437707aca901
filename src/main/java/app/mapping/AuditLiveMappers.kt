/*
 * Builds a single shared subscriber whose first step takes an audit live notify from a record
 * source and whose second step narrows that result to its declared type.
 */
package app.mapping

import app.call6.AuditLiveNotify
import app.call6.RecordSource
import app.events.EventSubscriber

/**
 * AuditLiveNotify 映射器
 */
object AuditLiveMappers {

    private object ExtractAuditLiveNotify : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            // A null argument, or one that is not a RecordSource, makes this cast throw.
            return (p1 as RecordSource).auditLiveNotify()
        }
    }

    private object CastToAuditLiveNotify : (Any?) -> AuditLiveNotify {
        override fun invoke(p1: Any?): AuditLiveNotify {
            return p1 as AuditLiveNotify
        }
    }

    val auditLiveMapper = EventSubscriber<AuditLiveNotify, AuditLiveNotify>(
        moduleMapper = ExtractAuditLiveNotify,
        inMapper = CastToAuditLiveNotify
    )
}
