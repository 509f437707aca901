package app.concurrency;

import app.text.StringDecoder;

import common.fA;
import common.kV;

import keN.j1_2;

import kii.oz_2;

/** Suspend lambda that runs the given block once with its coroutine scope. */
public final class ScopeBlockRunner extends j6L.gh implements j1_2 {
    private Object L$0;
    public int label;
    public final j1_2<oz_2, j86.a7_2<? super kV>, Object> block;

    public ScopeBlockRunner(j1_2<? super oz_2, ? super j86.a7_2<? super kV>, ? extends Object> function2, j86.a7_2<? super ScopeBlockRunner> continuation2) {
        super(2, (j86.a7_2) continuation2);
        this.block = (j1_2<oz_2, j86.a7_2<? super kV>, Object>) (j1_2) function2;
    }

    @Override
    public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation) {
        final ScopeBlockRunner scopeBlockRunner = new ScopeBlockRunner(this.block, (j86.a7_2) continuation);
        // Stored so invokeSuspend can hand the scope to the block.
        scopeBlockRunner.L$0 = obj;
        return (j86.a7_2<kV>) (j86.a7_2) scopeBlockRunner;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke creates a new instance, so every run starts at label 0.
        return ((ScopeBlockRunner) (Object) this.create((oz_2) coroutineScope, (j86.a7_2) continuation)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object suspend) {
        final kaB.b5 coroutineSuspended = kaB.b5.COROUTINE_SUSPENDED;
        final int label = this.label;
        Object invoke;
        if (label == 0) {
            fA.b5(suspend);
            final oz_2 coroutineScope = (oz_2) this.L$0;
            // The label moves to 1 before the call, so a resume skips straight to the result check
            // instead of rerunning the block.
            this.label = 1;
            invoke = this.block.invoke(coroutineScope, this);
            if (invoke == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        else {
            // Only labels 0 and 1 are valid; anything else is a stray resume.
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            fA.b5(suspend);
        }
        return kV.b5;
    }
}
