/*
 * Suspension state for CodecResult.loadRoom. When resumed, it stores the resume value, flags
 * itself with the sign bit and calls loadRoom again with itself, so loadRoom can tell a resume
 * from a fresh call.
 */
package app.liveroom.flow;

public final class LoadRoomContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;
    public int label;

    public CodecResult savedViewModel;

    public final CodecResult viewModel;

    public LoadRoomContinuation(CodecResult viewModel, kotlin.coroutines.Continuation<? super LoadRoomContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE is the 0x80000000 bit; for example, label 1 becomes 0x80000001 until
        // loadRoom clears the bit.
        this.label |= Integer.MIN_VALUE;
        return CodecResult.loadRoom(this.viewModel, (LoadRoomContinuation) this);
    }
}
