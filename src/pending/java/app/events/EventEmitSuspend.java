package app.events;

import app.text.AppUtils;

import common.fA;
import common.kV;

import j6L.gh;

import keN.j1_2;

import kii.oz_2;

import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Two-argument suspend block that emits one value into the owner's shared flow.
 */
public final class EventEmitSuspend extends gh implements j1_2 {
    public int label;
    public final SharedEventFlow<Object> owner;
    public final Object value;

    public EventEmitSuspend(SharedEventFlow<Object> sharedEventBuffer, Object value, j86.a7_2<? super EventEmitSuspend> continuation2) {
        super(2, (j86.a7_2) continuation2);
        this.owner = sharedEventBuffer;
        this.value = value;
    }

    @Override
    public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation2) {
        // Each call builds a fresh block with the same owner and value, so its label starts at 0.
        return (j86.a7_2<kV>) (j86.a7_2) new EventEmitSuspend(this.owner, this.value, (j86.a7_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EventEmitSuspend) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        // label 0 means not started, 1 means resumed after emit; any other value throws.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            fA.b5(obj);
        } else {
            fA.b5(obj);
            MutableSharedFlow<Object> mutableSharedFlow = this.owner.sharedFlow;
            // label is set to 1 before emit, so a resumption after suspension takes the branch
            // above and never emits twice.
            this.label = 1;
            if (mutableSharedFlow.emit(this.value, this) == coroutineSingletons) {
                // emit suspended; the marker is passed up and the block is resumed later.
                return coroutineSingletons;
            }
        }
        return kV.b5;
    }
}
