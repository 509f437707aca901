/*
 * Coroutine body that awaits BlockManager.loadBlockList and then calls
 * BlockManager.loadBlockListLambda1 with fixed flags. Label 0 starts the load and may suspend;
 * label 1 resumes after it and rethrows any failure. The second call therefore runs only after the
 * load completes without throwing. create makes a fresh instance for each run.
 */
package app.abtest;

import app.text.AppUtils;

public final class ResetAbTestsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public int label;

    // Always fails; instances come from the (arity, completion) constructor.
    public ResetAbTestsJob() {
        super(0);
        throw null;
    }

    public ResetAbTestsJob(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ResetAbTestsJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetAbTestsJob) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Any label other than 0 or 1 means a resume without a started call.
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            BlockManager manager = BlockManager.INSTANCE;
            // Set before the call, so if it suspends the resume continues at label 1.
            this.label = 1;
            if (manager.loadBlockList(this) == result) {
                return result;
            }
        }
        String s = AppUtils.stripNoiseChars("");
        BlockManager.loadBlockListLambda1(false, true, false, true, s);
        return kotlin.Unit.INSTANCE;
    }
}
