/*
 * A coroutine body that emits one captured DiamondGuideNotify into the shared
 * BlueDiamondEventHub.diamondGuideEventFlow. invoke builds a fresh instance through create,
 * carrying the same event, and starts it with Unit. invokeSuspend emits at label 0 and, if the
 * emit suspended, finishes at label 1.
 */
package app.event2;

import app.notify5.DiamondGuideNotify;
import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class EventFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DiamondGuideNotify $event;
    /**
     * Resume point: 0 before the emit and 1 after it; any other value means the body was resumed
     * out of order, and it throws.
     */
    public int label;

    public EventFlowCollector(DiamondGuideNotify $event, Continuation<? super EventFlowCollector> $completion) {
        super(2, (Continuation) $completion);
        this.$event = $event;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new EventFlowCollector(this.$event, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((EventFlowCollector) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    // Emits the captured notification into the hub's diamond guide flow.
    @Override
    public final Object invokeSuspend(Object $result) {
        Object it = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure($result);
                MutableSharedFlow<DiamondGuideNotify> flow = BlueDiamondEventHub.diamondGuideEventFlow;
                DiamondGuideNotify diamondGuideNotify = this.$event;
                // The label advances before emit so that, if emit suspends because the flow cannot
                // take the value yet, resumption lands in case 1 instead of emitting again.
                this.label = 1;
                if (flow.emit(diamondGuideNotify, (Continuation<? super Unit>) this) == it) {
                    return it;
                }
                break;
            case 1:
                // On resumption the emit's outcome arrives in $result, and any failure there is
                // rethrown.
                ResultKt.throwOnFailure($result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
