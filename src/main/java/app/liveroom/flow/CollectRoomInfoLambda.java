/*
 * Suspend block that collects the view model's roomInfoFlow into a RoomInfoCollector, which writes
 * each room's live state back into the view model. invoke builds a fresh instance through create
 * and runs it. invokeSuspend is a two-state machine: label 0 starts the collection, and label 1 is
 * where the coroutine continues if collect suspended.
 */
package app.liveroom.flow;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import text.StringDecoder;

public final class CollectRoomInfoLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * 0 before collection starts, 1 once collect has been called; any other value throws.
     */
    public int label;

    public final RoomStateHolder viewModel;

    public CollectRoomInfoLambda(RoomStateHolder viewModel, kotlin.coroutines.Continuation<? super CollectRoomInfoLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        // The incoming value is ignored and only the view model is carried over, so each run
        // starts at label 0 with its own state.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new CollectRoomInfoLambda(this.viewModel,
            (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CollectRoomInfoLambda) (Object) create(p1, (kotlin.coroutines.Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(it);
                Flow flow = this.viewModel.roomInfoFlow;
                RoomInfoCollector collector = new RoomInfoCollector(this.viewModel);
                // Set before collect so that a resume after suspension enters case 1 instead of
                // starting a second collection.
                this.label = 1;
                if (flow.collect((FlowCollector) collector, (kotlin.coroutines.Continuation) this) ==
                    coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;

            case 1:
                kotlin.ResultKt.throwOnFailure(it);
                break;

            default:
                // The message text comes from StringDecoder.stripNoiseChars; reaching here means
                // the label held neither 0 nor 1.
                String message = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(message);
        }

        return Unit.INSTANCE;
    }
}
