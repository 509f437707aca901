package app.main2;

// Continuation for loadPhotos
public final class PhotoLoadContinuation extends ContinuationImpls.ContinuationImpl {
    public final UserContentBinding ownerModel;
    
    // Fields matching usage in the coroutine
    public UserContentBinding viewModel;
    public Object payload; // category, iterator, etc.
    public boolean refresh;
    public long reqId;
    public Object result;
    public int label;

    public PhotoLoadContinuation(UserContentBinding outer, ContinuationTypes.Continuation2<? super PhotoLoadContinuation> completion) {
        super((ContinuationTypes.Continuation2) completion);
        this.ownerModel = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells loadPhotos this is a resumption. It then reads its state from these
        // fields, so the zero and null arguments are not read.
        this.label |= Integer.MIN_VALUE;
        return UserContentBinding.loadPhotos(ownerModel, 0, 0, null, false, 0, null, null, null, this);
    }
}
