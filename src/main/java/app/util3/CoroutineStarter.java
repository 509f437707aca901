/*
 * Coroutine body that runs a PingTask for the stored Subscription on the IO dispatcher and
 * finishes with Unit when that task ends. invoke builds a fresh copy through create and starts it.
 * invokeSuspend is a two-step state machine: step 0 enters withContext, and step 1 handles the
 * resume.
 */
package app.util3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import strings.AppUtils;

public final class CoroutineStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Subscription handed to each PingTask; create copies it into every new instance.
     */
    public final Subscription target;
    /**
     * 0 before the first run and 1 once withContext has been entered; any other value throws
     * IllegalStateException.
     */
    public int state;

    public CoroutineStarter(Subscription target, Continuation<? super CoroutineStarter> continuation) {
        super(2, (Continuation) continuation);
        this.target = target;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CoroutineStarter(target, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        return ((CoroutineStarter) (Object) create((CoroutineScope) value, (Continuation<?>) value1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            } else {
                // Resumed after withContext: a failed PingTask result is rethrown here instead of
                // completing with Unit.
                ResultKt.throwOnFailure(value);
            }
        } else {
            ResultKt.throwOnFailure(value);
            // 设置状态机到下一步
            this.state = 1;

            // 切换到指定调度器上下文执行 PingTask
            if (BuildersKt.withContext(
                    Dispatchers.getIO(),
                    new PingTask(target, null),
                    this
            ) == suspended) {
                // When suspended, the dispatcher later resumes this same object with state already
                // 1, so it goes through the resume branch.
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
