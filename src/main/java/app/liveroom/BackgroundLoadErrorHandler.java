/*
 * Catch handler for the background list load: when the load fails, it sets the view model's
 * bagState to the idle result, replacing whatever the state held before.
 */
package app.liveroom;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// Flow catch handler: resets bagState to the idle state when loading fails
public final class BackgroundLoadErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final LiveBagViewModel viewModel;

    public BackgroundLoadErrorHandler(
            final LiveBagViewModel viewModel,
            final kotlin.coroutines.Continuation<? super BackgroundLoadErrorHandler> continuation
    ) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object collectorObj, final Object causeObj, final Object continuationObj) {
        final FlowCollector flowCollector = (FlowCollector) collectorObj;
        final Throwable t = (Throwable) causeObj;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObj;
        // Each failure gets its own handler instance built from the same view model, and its body
        // is run straight away.
        return new BackgroundLoadErrorHandler(viewModel, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(o);
        final MutableStateFlow<BagResult> mutableStateFlow = viewModel.bagState;
        final BagResult.BagIdle instance = BagResult.BagIdle.INSTANCE;
        mutableStateFlow.setValue(instance);
        return kotlin.Unit.INSTANCE;
    }
}
