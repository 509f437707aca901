/*
 * Loads the room background item list once. It asks the video call bridge service for the items of
 * a fixed category and routes a failure to BackgroundLoadErrorHandler, which sets bagState to
 * idle. Successful lists go to BackgroundListCollector, which publishes them as success.
 * BackgroundLevelSaver builds a new instance after each completed save and keeps what that call
 * returns in the view model's loadJob.
 */
package app.liveroom;

import app.text.StringDecoder;
import app.videocall.bridge.VideoCallBridge;
import kotlinx.coroutines.flow.Flow;
import app.liveroom.FlowKt;

public final class RoomBackgroundLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 before collection starts and 1 after; a resume at 1 only checks the result and returns.
     */
    public int step;

    public final LiveBagViewModel viewModel;

    public RoomBackgroundLoader(
            final LiveBagViewModel viewModel,
            final kotlin.coroutines.Continuation<? super RoomBackgroundLoader> continuation
    ) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object obj, final kotlin.coroutines.Continuation<?> continuation) {
        // A fresh instance per run, so step starts at 0 and the list is requested again.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new RoomBackgroundLoader(viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((RoomBackgroundLoader) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final int step = this.step;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(o);
        } else {
            kotlin.ResultKt.throwOnFailure(o);
            final kotlin.Lazy lazyBridge = VideoCallBridge.lazyBridge;
            final Flow flow = FlowKt.catch_(VideoCallBridge.getService().listItems(StringDecoder.AppUtils.stripNoiseChars("roo$m_b%ack&gro'und")), new BackgroundLoadErrorHandler(viewModel, null));
            final BackgroundListCollector<Object> collector = new BackgroundListCollector<>(viewModel);
            // Set before collect so that a suspended collection resumes at step 1 and ends without
            // requesting the list a second time.
            this.step = 1;
            if (flow.collect(collector, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
