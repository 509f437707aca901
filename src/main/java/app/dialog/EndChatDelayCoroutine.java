/*
 * Delays the end-chat window by suspending for 1000 ms, then uses withContext to run
 * EndChatActivityTask, returning only after that block finishes. label marks the resume point: 0
 * for a fresh start, 1 after the delay and 2 after withContext, and any other value throws. The UI
 * step runs on the main dispatcher, so this coroutine itself can be started from any dispatcher.
 */
package app.dialog;

import text.AppUtils;

/* Waits a second, then runs EndChatActivityTask on the main dispatcher. */
public final class EndChatDelayCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new EndChatDelayCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EndChatDelayCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // Resumed after withContext finished: only a delivered failure is rethrown, then
                // the coroutine completes.
                kotlin.ResultKt.throwOnFailure(obj);
                return kotlin.Unit.INSTANCE;
            }
            // Resumed after the one-second delay; execution continues below to switch to the main
            // dispatcher.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // label is set before delay so that a suspended delay resumes into the label 1 branch.
            this.label = 1;
            if (kotlinx.coroutines.DelayKt.delay(1000L, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
        // This instance is only a template: withContext invokes it, and invoke calls create, which
        // builds a new EndChatActivityTask bound to the real continuation, so the null here is
        // never used to resume.
        EndChatActivityTask coroutine = new EndChatActivityTask(2, null);
        // label 2 records that the next resume comes from withContext.
        this.label = 2;
        if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, coroutine, this) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return kotlin.Unit.INSTANCE;
    }

    public EndChatDelayCoroutine() {
        super(0);
        throw null;
    }

    public EndChatDelayCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
