package app.services

import android.content.Context

/**
 * Optional module services the Me tab looks up through AppJoint: while one is registered the
 * earnings row and the exchange block show (AnchorIncomeServiceImpl, registered in
 * META-INF/services, also as the row's app.resolver.Controller).
 */
interface AnchorIncomeService

/** Opens the income record screen; type 0 is the default tab. */
interface RecordService {
    fun openRecord(type: Int, context: Context?)
}
