/*
 * Maps an upstream flow of UserConfigData into their ImContactsTag lists. It wraps each downstream
 * collector in a ContactsCollector and collects the upstream with that wrapper.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.ImContactsTag;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ImContactsFlow implements Flow<List<? extends ImContactsTag>> {
    public final Flow $this_imContactsFlow$inlined;

    public ImContactsFlow(Flow flow) {
        this.$this_imContactsFlow$inlined = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        // A suspension of the upstream collect is passed through unchanged, and any other
        // completion is reported as Unit.
        Object collect = this.$this_imContactsFlow$inlined.collect(new ContactsCollector(collector), $completion);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
