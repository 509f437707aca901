package concurrency

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.concurrency.ConcurrencyAction
import app.concurrency.ConcurrencyPolicy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

/**
 * An action of the view model: each call runs [block] in its viewModelScope under [policy]
 * (IgnoreNew drops a call while the last run is still going, CancelPrevious cancels it, Suspend
 * queues the runs one at a time). The room's gift-for-action editor checks its session by it.
 */
fun <T> ViewModel.mutableSingleFlight(
    policy: ConcurrencyPolicy,
    block: suspend CoroutineScope.() -> T
): () -> Unit = ConcurrencyAction(policy, Ref.ObjectRef<Job?>(), viewModelScope, { block() }, lazy { Mutex() })
