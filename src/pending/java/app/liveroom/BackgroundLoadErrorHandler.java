package app.liveroom;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// Flow catch handler: resets bagState to the idle state when loading fails
public final class BackgroundLoadErrorHandler extends j6L.gh implements keN.kt {
    public final LiveBagViewModel viewModel;

    public BackgroundLoadErrorHandler(
            final LiveBagViewModel viewModel,
            final j86.a7_2<? super BackgroundLoadErrorHandler> continuation
    ) {
        super(3, (j86.a7_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object collectorObj, final Object causeObj, final Object continuationObj) {
        final FlowCollector flowCollector = (FlowCollector) collectorObj;
        final Throwable t = (Throwable) causeObj;
        final j86.a7_2 continuation = (j86.a7_2) continuationObj;
        // Each failure builds a fresh instance. The cause is not used, so every error ends in the
        // same idle state.
        return new BackgroundLoadErrorHandler(viewModel, continuation).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kaB.b5 coroutine_SUSPENDED = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(o);
        final MutableStateFlow<BagResult> mutableStateFlow = viewModel.bagState;
        final BagResult.BagIdle instance = BagResult.BagIdle.INSTANCE;
        // Any list shown before is replaced, so a failed reload clears it.
        mutableStateFlow.setValue(instance);
        return j21.kV.b5;
    }
}
