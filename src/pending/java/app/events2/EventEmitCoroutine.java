package app.events2;

import app.text.AppUtils;

import common.fA;
import common.kV;

import keN.j1_2;

import j6L.gh;

import kii.oz_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Emits one fixed value into the flow's MutableSharedFlow from a coroutine.
 */
public final class EventEmitCoroutine extends gh implements j1_2 {
    public int label;
    public final EventFlow<Object> flow;
    public final Object value;

    public EventEmitCoroutine(EventFlow<Object> eventFlow, Object obj, j86.a7_2<? super EventEmitCoroutine> continuation) {
        super(2, (j86.a7_2) continuation);
        this.flow = eventFlow;
        this.value = obj;
    }

    @Override
    public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation) {
        // A new instance keeps the same flow and value, so each invocation emits that same value
        // once.
        return (j86.a7_2) new EventEmitCoroutine(this.flow, this.value, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventEmitCoroutine) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            fA.b5(obj);
            MutableSharedFlow<Object> mutableSharedFlow = this.flow.sharedFlow;
            // The label is set before emit so a resume after suspension returns without emitting
            // the value a second time.
            this.label = 1;
            // MutableSharedFlow.emit may suspend. The coroutine ends only after emit completes.
            if (mutableSharedFlow.emit(this.value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i != 1) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        } else {
            fA.b5(obj);
        }
        return kV.b5;
    }
}
