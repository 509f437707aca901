package app.main2;

import app.errors.ErrorHelpers;
import app.paging2.Result2;
import app.paging2.Success;
import app.text.StringDecoder;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Runs the block, emits a successful value into the collector, and logs the result in every case.
 */
public final class ViewModelFlowCollector extends j6L.gh implements keN.j1_2 {
    private Object L$0;
    public int label;
    public final keN.e8_2<j86.a7_2<? super Result2<Object>>, Object> block;

    public ViewModelFlowCollector(keN.e8_2<? super j86.a7_2<? super Result2<Object>>, ? extends Object> function1, j86.a7_2<? super ViewModelFlowCollector> continuation) {
        super(2, (j86.a7_2) continuation);
        this.block = (keN.e8_2<j86.a7_2<? super Result2<Object>>, Object>) (keN.e8_2) function1;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        ViewModelFlowCollector viewModelFlowCollector = new ViewModelFlowCollector(this.block, (j86.a7_2) continuation);
        // The collector received at creation is kept in L$0 so it survives the first suspension.
        viewModelFlowCollector.L$0 = obj;
        return (j86.a7_2<j21.kV>) (j86.a7_2) viewModelFlowCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ViewModelFlowCollector) (Object) create(obj, (j86.a7_2) obj2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        Result2 result2;
        FlowCollector flowCollector;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // Resumed after emit: L$0 now holds the result, not the collector, so logging
                // still sees it.
                result2 = (Result2) this.L$0;
                j21.fA.b5(obj);
                ErrorHelpers.logFailure(result2, StringDecoder.stripNoiseChars("MeV$iew%Mod&el"));
                return j21.kV.b5;
            }
            flowCollector = (FlowCollector) this.L$0;
            j21.fA.b5(obj);
        } else {
            j21.fA.b5(obj);
            flowCollector = (FlowCollector) this.L$0;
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
            // The collector is not needed after emit, so L$0 is reused to carry the result across
            // this suspension.
            this.L$0 = result2;
            this.label = 2;
            if (flowCollector.emit(value, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        ErrorHelpers.logFailure(result2, StringDecoder.stripNoiseChars("MeV$iew%Mod&el"));
        return j21.kV.b5;
    }
}
