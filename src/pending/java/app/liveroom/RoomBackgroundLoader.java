package app.liveroom;

import app.text.StringDecoder;
import app.videocall.bridge.VideoCallBridge;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Loads the room background list. Items go to BackgroundListCollector, and upstream errors go to
 * BackgroundLoadErrorHandler.
 */
public final class RoomBackgroundLoader extends j6L.gh implements keN.j1_2 {
    public int step;

    public final LiveBagViewModel viewModel;

    public RoomBackgroundLoader(
            final LiveBagViewModel viewModel,
            final j86.a7_2<? super RoomBackgroundLoader> continuation
    ) {
        super(2, (j86.a7_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final j86.a7_2<j21.kV> create(final Object obj, final j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new RoomBackgroundLoader(viewModel, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((RoomBackgroundLoader) (Object) create((kii.oz_2) coroutineScope, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final kaB.b5 coroutine_SUSPENDED = kaB.b5.COROUTINE_SUSPENDED;
        final int step = this.step;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(o);
        } else {
            j21.fA.b5(o);
            final j21.hC_2 lazyBridge = VideoCallBridge.lazyBridge;
            // catch_ only covers the upstream listItems flow. A failure there resets bagState
            // instead of reaching the launcher. Exceptions thrown inside the collector are not
            // caught.
            final Flow flow = FlowKt.catch_(VideoCallBridge.getService().listItems(StringDecoder.AppUtils.stripNoiseChars("roo$m_b%ack&gro'und")), new BackgroundLoadErrorHandler(viewModel, null));
            final BackgroundListCollector<Object> collector = new BackgroundListCollector<>(viewModel);
            // step is set before collect so that a resumed call returns without collecting again.
            this.step = 1;
            if (flow.collect(collector, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        return j21.kV.b5;
    }
}
