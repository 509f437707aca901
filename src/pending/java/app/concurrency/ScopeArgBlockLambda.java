package app.concurrency;

import app.text.StringDecoder;

import common.fA;
import common.kV;

import keN.j1_2;
import keN.kt;

import kii.oz_2;

/** Suspend lambda that runs the given block once with its coroutine scope and a fixed argument. */
public final class ScopeArgBlockLambda extends j6L.gh implements j1_2 {
    private Object L$0;
    public final kt<oz_2, Object, j86.a7_2<? super kV>, Object> block;
    public final Object argument;
    public int label;

    public ScopeArgBlockLambda(kt<? super oz_2, Object, ? super j86.a7_2<? super kV>, ? extends Object> actionCallback, Object obj, j86.a7_2<? super ScopeArgBlockLambda> continuation2) {
        super(2, (j86.a7_2) continuation2);
        this.block = (kt<oz_2, Object, j86.a7_2<? super kV>, Object>) (kt) actionCallback;
        this.argument = obj;
    }

    @Override
    public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation) {
        final ScopeArgBlockLambda scopeArgBlockLambda = new ScopeArgBlockLambda(this.block, this.argument, (j86.a7_2) continuation);
        // The scope is kept for invokeSuspend; the argument travels through the constructor.
        scopeArgBlockLambda.L$0 = obj;
        return (j86.a7_2<kV>) (j86.a7_2) scopeArgBlockLambda;
    }


    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new instance per call, so the label always starts at 0.
        return ((ScopeArgBlockLambda) (Object) this.create((oz_2) coroutineScope, (j86.a7_2) continuation)).invokeSuspend(kV.b5);
    }


    @Override
    public final Object invokeSuspend(Object suspend) {
        final kaB.b5 coroutineSuspended = kaB.b5.COROUTINE_SUSPENDED;
        final int label = this.label;
        Object invoke;
        if (label == 0) {
            fA.b5(suspend);
            final oz_2 coroutineScope = (oz_2) this.L$0;
            // Set to 1 before the block runs, so resuming only checks the result and never calls
            // the block twice.
            this.label = 1;
            invoke = this.block.invoke(coroutineScope, this.argument, this);
            if (invoke == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        else {
            // Labels other than 0 and 1 mean a resume without a start.
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            fA.b5(suspend);
        }
        return kV.b5;
    }
}
