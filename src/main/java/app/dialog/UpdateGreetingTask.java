/*
 * Follow-up step for GreetingStatusCoroutine, which hands it with the main dispatcher once the
 * status reply is successful with status 1. It calls ShutdownTask.onStatusConfirmed with the
 * captured window and completes without suspending.
 */
package app.dialog;

public final class UpdateGreetingTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The grade window passed to onStatusConfirmed; create copies it into each new instance.
     */
    public final ShutdownTask $dialog;

    public UpdateGreetingTask(ShutdownTask gradeWindowDialog, kotlin.coroutines.Continuation<? super UpdateGreetingTask> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.$dialog = gradeWindowDialog;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UpdateGreetingTask(this.$dialog, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateGreetingTask) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // The only failure checked is one delivered in result, which is rethrown before the window
        // is touched.
        kotlin.ResultKt.throwOnFailure(result);
        ShutdownTask.onStatusConfirmed(this.$dialog);
        return kotlin.Unit.INSTANCE;
    }
}
