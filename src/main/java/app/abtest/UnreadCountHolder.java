package app.abtest;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class UnreadCountHolder {
    /**
     * Shared observable count starting at zero; collectors see the latest value.
     */
    public static final MutableStateFlow<Integer> unreadCount = StateFlowKt.MutableStateFlow(0);

    /** unreadCount under the name logout resets it by. */
    public static final MutableStateFlow<Integer> state = unreadCount;
}
