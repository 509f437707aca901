/*
 * Holds the audit banner state in a MutableStateFlow that starts at NoData and is exposed
 * read-only as state. It also keeps a slot for a load Job.
 */
package app.main2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateViewModel extends androidx.lifecycle.ViewModel {
    public kotlinx.coroutines.Job loadJob;
    public final MutableStateFlow<AuditBannerState> mutableState = StateFlowKt.MutableStateFlow(AuditBannerState.NoData.INSTANCE);
    public final StateFlow<AuditBannerState> state = FlowKt.asStateFlow(this.mutableState);
}
