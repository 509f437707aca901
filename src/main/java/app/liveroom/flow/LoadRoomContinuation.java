package app.liveroom.flow;

/**
 * Resume frame for RoomStateHolder.loadRoom. Each resume re-enters loadRoom with this same object
 * instead of a new one.
 */
public final class LoadRoomContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public RoomStateHolder savedViewModel;

    public final RoomStateHolder viewModel;

    public LoadRoomContinuation(RoomStateHolder viewModel, kotlin.coroutines.Continuation<? super LoadRoomContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the same 0x80000000 resume bit that the emit frames in this package
        // test and clear.
        this.label |= Integer.MIN_VALUE;
        return RoomStateHolder.loadRoom(this.viewModel, this);
    }
}
