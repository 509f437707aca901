package app.mapping

/**
 * The admin live-audit notify stream (AuditLiveMappers.auditLiveMapper) under the name the admin
 * audit job (analytics.params.AdminAuditJob) collects it by.
 */
object FpMappers {
    @JvmField
    val fp2Mapper = AuditLiveMappers.auditLiveMapper
}
