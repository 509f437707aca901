/*
 * Emits true whenever any source flow's latest value is true, recomputed once every source has
 * emitted.
 */
package app.analytics4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class AnyTrueFlow(vararg val flows: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        combine(*flows) { values -> values.any { it } }.collect { collector.emit(it) }
    }
}
