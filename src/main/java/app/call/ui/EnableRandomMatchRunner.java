package app.call.ui;

// Asks the fragment to request its data again.
public final class EnableRandomMatchRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageWallFragment fragment;

    public EnableRandomMatchRunner(ImageWallFragment imageWallFragment, kotlin.coroutines.Continuation<? super EnableRandomMatchRunner> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = imageWallFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new EnableRandomMatchRunner(fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EnableRandomMatchRunner) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Keeps no label and never suspends, so every call runs requestData once and returns unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int i = ImageWallFragment.INITIAL_INDEX;
        this.fragment.requestData(true);
        return kotlin.Unit.INSTANCE;
    }
}
