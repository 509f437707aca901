/*
 * Wraps an upstream flow so that its collectors receive contact tag lists. collect puts the given
 * collector behind a TagListCollector and collects the upstream into it.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.ImContactsTag;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TagListFlow implements Flow<List<? extends ImContactsTag>> {
    public final Flow upstream;

    public TagListFlow(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        TagListCollector collector = new TagListCollector<>(flowCollector);
        Object result = upstream.collect(collector, continuation);
        // A suspended upstream collect is returned unchanged; any other completion is reported as
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
