/*
 * Drives the block as a two-state coroutine. Label 0 creates the receiver, stores it in L$0, sets
 * label 1 and calls the block. If the block suspends, its completion resumes this method with
 * label 1, where a failure result is rethrown and caught. Either way the coroutine ends with Unit,
 * and only Exception is caught.
 */
package upload;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Runs the block with a fresh receiver and swallows any exception it throws.
 */
public final class SafeRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The context safe launches run in: an exception handler that drops what escapes the block, as the runner does. */
    public static final jbu.a7_2 context = new jbu.a7_2() {
        @Override
        public void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable exception) {
        }
    };

    public int label;
    /**
     * Holds the receiver across a suspension so the resumed call still has it.
     */
    public CoroutineReceiver L$0;
    /**
     * Called with the receiver and with this runner as its continuation.
     */
    public final Function2<CoroutineReceiver, Continuation<? super Unit>, Object> $block;

    public SafeRunner(Function2<? super CoroutineReceiver, ? super Continuation<? super Unit>, ? extends Object> function2, Continuation<? super SafeRunner> continuation) {
        super(2, (Continuation) continuation);
        this.$block = (Function2<CoroutineReceiver, Continuation<? super Unit>, Object>) (Function2) function2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SafeRunner(this.$block, (Continuation) continuation);
    }

    @Override // Functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SafeRunner) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        handled:
        {
            CoroutineReceiver coroutineReceiver;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                coroutineReceiver = this.L$0;
                try {
                    // A failed block result arrives here as a failure value. throwOnFailure
                    // rethrows it, and the catch below absorbs any Exception.
                    ResultKt.throwOnFailure(obj);
                    // On success this skips the trailing receiver access and goes straight to
                    // returning Unit.
                    break handled;
                } catch (Exception e) {
                }
            } else {
                ResultKt.throwOnFailure(obj);
                coroutineReceiver = new CoroutineReceiver();
                // Only Exception is caught, so an Error thrown by the block still propagates out.
                try {
                    Function2 function2 = this.$block;
                    // Stored before invoking so the receiver survives if the block suspends and
                    // this method is re-entered with label 1.
                    this.L$0 = coroutineReceiver;
                    this.label = 1;
                    // When the block suspends, the marker is returned now, and the block later
                    // resumes this runner with its result.
                    if (function2.invoke(coroutineReceiver, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    break handled;
                } catch (Exception e) {
                }
            }
            // Reached only after the block failed
            coroutineReceiver.getClass();
        }
        // Unit is returned both on success and after a caught failure, so callers cannot tell the
        // two apart.
        return Unit.INSTANCE;
    }
}
