/*
 * Flow of conversation lists derived from a state flow: each collect wraps the caller's collector
 * in a new MessageMapCollector, which converts every map the state flow holds into a list of its
 * values.
 */
package app.bag.flow;

import conversation.ConversationInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MessageMapFlow implements Flow<List<ConversationInfo>> {
    public final Flow upstream;

    public MessageMapFlow(MutableStateFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        MessageMapCollector mapper = new MessageMapCollector<>(collector);
        Object outcome = upstream.collect(mapper, continuation);
        // Passes COROUTINE_SUSPENDED up so that the caller's coroutine suspends together with the
        // upstream collect.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return Unit.INSTANCE;
    }
}
