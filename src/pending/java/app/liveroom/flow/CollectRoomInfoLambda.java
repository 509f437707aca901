package app.liveroom.flow;

import common.kV;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import text.StringDecoder;

/**
 * Two-argument suspend block that collects viewModel.roomInfoFlow for as long as that flow keeps
 * running.
 */
public final class CollectRoomInfoLambda extends j6L.gh implements keN.j1_2 {

    public int label;

    public final CodecResult viewModel;

    public CollectRoomInfoLambda(CodecResult viewModel, j86.a7_2<? super CollectRoomInfoLambda> continuation) {
        super(2, (j86.a7_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final j86.a7_2<kV> create(Object value, j86.a7_2<?> continuation) {
        // Each call gets a new instance starting at label 0, so separate runs never share state.
        // The first argument is ignored.
        return (j86.a7_2<kV>) (j86.a7_2) new CollectRoomInfoLambda(this.viewModel,
            (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CollectRoomInfoLambda) (Object) create(p1, (j86.a7_2<?>) p2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;

        switch (this.label) {
            case 0:
                j21.fA.b5(it);
                Flow flow = this.viewModel.roomInfoFlow;
                RoomInfoCollector collector = new RoomInfoCollector(this.viewModel);
                // The label is set before collecting so that a resume after the flow completes
                // lands in case 1.
                this.label = 1;
                if (flow.collect((FlowCollector) collector, (j86.a7_2) this) ==
                    coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;

            case 1:
                j21.fA.b5(it);
                break;

            default:
                String message = StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                throw new IllegalStateException(message);
        }

        return kV.b5;
    }
}
