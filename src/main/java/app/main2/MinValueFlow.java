/*
 * Adapts a StateFlow of conversation lists into a Flow<Long>. collect subscribes to the source
 * with a MinValueFlowCollector that forwards one computed value per list to the downstream
 * collector.
 */
package app.main2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class MinValueFlow implements Flow<Long> {
    public final Flow $this_mapToMinExpireIntimacyTime;
    public final ChatListViewModel this$0;

    public MinValueFlow(ChatListViewModel chatListViewModel, StateFlow stateFlow) {
        this.$this_mapToMinExpireIntimacyTime = stateFlow;
        this.this$0 = chatListViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        Object collect = this.$this_mapToMinExpireIntimacyTime.collect(new MinValueFlowCollector(flowCollector, this.this$0), continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends; otherwise collection has
        // finished and Unit is returned.
        if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return kotlin.Unit.INSTANCE;
    }
}
