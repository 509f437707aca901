/*
 * Continuation frame for PhotoViewModel.loadPhotosForTab that holds its saved locals between
 * suspensions. On resume it records the result, sets label's sign bit and calls loadPhotosForTab
 * again with itself.
 */
package app.main2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRetryState extends ContinuationImpl {
    public boolean audioEnabled;
    public String outputPath;
    public Object savedObject;
    public long savedLong;
    public Object result;
    public int label;
    public final PhotoViewModel owner;

    public TokenRetryState(PhotoViewModel photoViewModel, Continuation<? super TokenRetryState> continuation) {
        super((Continuation) continuation);
        this.owner = photoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The set sign bit marks a resumption, so loadPhotosForTab restores its state from this
        // frame's fields instead of allocating a new frame.
        this.label |= Integer.MIN_VALUE;
        return PhotoViewModel.loadPhotosForTab(this.owner, 0, 0, null, false, this);
    }
}
