/*
 * Builds a single shared subscriber that takes the owner info from a record source and then
 * narrows it to OwnerInfo.
 */
package app.mapping

import app.call6.OwnerInfo
import app.call6.RecordSource
import app.events.EventSubscriber

/**
 * OwnerInfo 映射器
 */
object OwnerInfoMappers {

    private object ExtractOwnerInfo : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).ownerInfo()
        }
    }

    private object CastToOwnerInfo : (Any?) -> OwnerInfo {
        override fun invoke(p1: Any?): OwnerInfo {
            // A null from the accessor makes this throw, because OwnerInfo is non-null.
            return p1 as OwnerInfo
        }
    }

    val ownerInfoMapper = EventSubscriber<OwnerInfo, OwnerInfo>(
        moduleMapper = ExtractOwnerInfo,
        inMapper = CastToOwnerInfo
    )
}
