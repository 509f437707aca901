package app.liveroom.flow;

/**
 * Resume frame for CodecResult.loadRoom. Each resume re-enters loadRoom with this same object
 * instead of a new one.
 */
public final class LoadRoomContinuation extends j6L.u_2 {

    public Object result;
    public int label;

    public CodecResult savedViewModel;

    public final CodecResult viewModel;

    public LoadRoomContinuation(CodecResult viewModel, j86.a7_2<? super LoadRoomContinuation> continuation) {
        super((j86.a7_2) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the same 0x80000000 resume bit that the emit frames in this package
        // test and clear.
        this.label |= Integer.MIN_VALUE;
        return CodecResult.loadRoom(this.viewModel, (LoadRoomContinuation) this);
    }
}
