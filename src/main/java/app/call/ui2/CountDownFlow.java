/*
 * Suspend-lambda body of a flow that polls VipCardCountDownView.remainTimeOf and emits the
 * remaining milliseconds as a Long, about once per millisecond, until a value of zero or less has
 * been emitted. The label field marks the resume point: 0 is the first run, 1 is after an emit
 * suspended and 2 is after a delay suspended. savedCollector and remainingMillis keep the
 * collector and the last emitted value across suspensions.
 */
package app.call.ui2;

import chat.beltevik.videocall.internal.widget.VipCardCountDownView;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import kotlinx.coroutines.flow.FlowCollector;

import app.text.StringDecoder.AppUtils;

public final class CountDownFlow extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the FlowCollector given to create; it is written back before each suspension so a
     * resumed call can read it again.
     */
    private Object savedCollector;
    public int label;
    /**
     * Last value passed to emit, kept so that resuming at label 1 can decide whether the countdown
     * has finished.
     */
    public long remainingMillis;
    public final VipCardCountDownView countDownView;

    public CountDownFlow(VipCardCountDownView vipCardCountDownView, Continuation continuation) {
        super(2, continuation);
        this.countDownView = vipCardCountDownView;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        CountDownFlow countDownFlow = new CountDownFlow(this.countDownView, continuation);
        countDownFlow.savedCollector = obj;
        return countDownFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountDownFlow) (Object) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj;
        // A label outside 0 to 2 means the state machine was resumed without being started, so it
        // throws.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                obj = this.savedCollector;
                break;
            case 1:
                long previousMillis = this.remainingMillis;
                obj = this.savedCollector;
                ResultKt.throwOnFailure(result);
                // After a suspended emit, a non-positive last value ends the flow just as the
                // in-loop check does; otherwise the code waits 1 ms before polling again.
                if (previousMillis <= 0) {
                    return Unit.INSTANCE;
                }
                this.savedCollector = obj;
                this.label = 2;
                if (DelayKt.delay(1L, this) == singleton) {
                    return singleton;
                }
                break;
            case 2:
                obj = this.savedCollector;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // Example: if remainTimeOf returns 2, then 1, then 0, the collector receives 2, 1 and 0,
        // and the flow then completes. The final value is always zero or less, so collectors see
        // the expired state once.
        while (true) {
            long milli = VipCardCountDownView.remainTimeOf(this.countDownView);
            Long remain = new Long(milli);
            this.savedCollector = obj;
            this.remainingMillis = milli;
            this.label = 1;
            if (((FlowCollector) obj).emit(remain, this) == singleton) {
                return singleton;
            }
            if (milli <= 0) {
                return Unit.INSTANCE;
            }
            this.savedCollector = obj;
            this.label = 2;
            if (DelayKt.delay(1L, this) == singleton) {
                return singleton;
            }
        }
    }
}
