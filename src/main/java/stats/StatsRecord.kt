package stats

/**
 * The day's audit figures as the admin audit banner's load reads them: the audit count, the system
 * push audit count and the average response time in seconds (app.audit2.AuditStats answers them).
 */
interface StatsRecord {
    fun primaryCount(): Long

    fun secondaryCount(): Long

    fun averageValue(): Float
}
