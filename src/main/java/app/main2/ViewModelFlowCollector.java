/*
 * A flow-building body that runs a suspend block producing a Result2, emits the Success value into
 * the collecting FlowCollector, and then hands the result to the failure logger. It has two
 * suspension points: label 1 waits for the block and label 2 waits for emit. L$0 carries the
 * collector across the first suspension and the result across the second, so each resume branch
 * can cast it back to the right type.
 */
package app.main2;

import app.errors.ErrorHelpers;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.StringDecoder;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the FlowCollector set in create until the block returns, then holds the Result2 while
     * emit is pending.
     */
    private Object L$0;
    public int label;
    public final kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Result2<Object>>, Object> block;

    public ViewModelFlowCollector(kotlin.jvm.functions.Function1<? super kotlin.coroutines.Continuation<? super Result2<Object>>, ? extends Object> function1, kotlin.coroutines.Continuation<? super ViewModelFlowCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.block = (kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<? super Result2<Object>>, Object>) (kotlin.jvm.functions.Function1) function1;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        ViewModelFlowCollector viewModelFlowCollector = new ViewModelFlowCollector(this.block, (kotlin.coroutines.Continuation) continuation);
        // The receiver argument, the collector, is stored on the new instance. Each invoke builds
        // a fresh instance, so label and L$0 start clean for every run.
        viewModelFlowCollector.L$0 = obj;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) viewModelFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelFlowCollector) (Object) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        Result2 result2;
        FlowCollector flowCollector;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Only labels 0, 1 and 2 are set by this body, so any other value is an
                    // invalid resume.
                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // Resuming after emit, the result is restored from L$0 so it can still be logged.
                result2 = (Result2) this.L$0;
                kotlin.ResultKt.throwOnFailure(obj);
                ErrorHelpers.logFailure(result2, StringDecoder.stripNoiseChars("MeV$iew%Mod&el"));
                return kotlin.Unit.INSTANCE;
            }
            flowCollector = (FlowCollector) this.L$0;
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            flowCollector = (FlowCollector) this.L$0;
            // The collector is kept in L$0 across the block's suspension, because the label 1
            // branch reads it back from there.
            this.L$0 = flowCollector;
            this.label = 1;
            obj = this.block.invoke(this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        result2 = (Result2) obj;
        // a successful value is emitted first; every result is then passed on to the failure logger
        if (result2 instanceof Success) {
            Object value = ((Success) result2).value;
            // Overwriting the collector is fine at this point: after emit, only the result is
            // still needed.
            this.L$0 = result2;
            this.label = 2;
            if (flowCollector.emit(value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ErrorHelpers.logFailure(result2, StringDecoder.stripNoiseChars("MeV$iew%Mod&el"));
        return kotlin.Unit.INSTANCE;
    }
}
