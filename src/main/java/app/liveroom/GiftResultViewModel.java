/*
 * Holds the latest intimacy detail for a gift result. resultState is the writable flow and starts
 * at null; result exposes the same value read-only.
 */
package app.liveroom;

import androidx.lifecycle.ViewModel;
import intimacy.IntimacyDetail;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GiftResultViewModel extends ViewModel {
    public final MutableStateFlow<IntimacyDetail> resultState = StateFlowKt.MutableStateFlow(null);
    public final StateFlow<IntimacyDetail> result = FlowKt.asStateFlow(resultState);
}
