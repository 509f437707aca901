package app.services

import android.content.Context

/**
 * Optional module services the Me tab looks up through AppJoint; none is registered in this
 * build, so the lookups answer null and the earnings row and exchange block stay hidden.
 */
interface AnchorIncomeService

/** Opens the income record screen; type 0 is the default tab. */
interface RecordService {
    fun openRecord(type: Int, context: Context?)
}
