/*
 * Continuation for loadPhotos. It carries the owner, the payload, the refresh flag, the request id
 * and the state label across suspensions. On resume it stores the result, sets the sign bit of
 * label and calls loadPhotos with itself, so loadPhotos restores its state from these fields.
 */
package app.main2;

// Continuation for loadPhotos
public final class PhotoLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final UserContentBinding ownerModel;
    
    // Fields matching usage in the coroutine
    public UserContentBinding viewModel;
    public Object payload; // category, iterator, etc.
    public boolean refresh;
    public long reqId;
    public Object result;
    public int label;

    public PhotoLoadContinuation(UserContentBinding outer, kotlin.coroutines.Continuation<? super PhotoLoadContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.ownerModel = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The set sign bit tells loadPhotos that this is a resumption; loadPhotos clears the bit
        // before it branches on the label.
        this.label |= Integer.MIN_VALUE;
        return UserContentBinding.loadPhotos(ownerModel, 0, 0, null, false, 0, null, null, null, this);
    }
}
