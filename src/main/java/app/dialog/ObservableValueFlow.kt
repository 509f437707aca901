package app.dialog

import androidx.lifecycle.asFlow
import app.state3.ObservableValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the values the observable holds, its current one first, for as long as the calling
 * coroutine runs (LiveData.asFlow), as the weekly star dialog resubmits its rewards.
 */
suspend fun <T> ObservableValue<T>.collect(collector: FlowCollector<T>) = asFlow().collect(collector)
