/*
 * Continuation that stores the suspended state of UserContentBinding.loadPhotosForTab: a flag, a
 * category, a payload, a request id, the last result, and a flag word. On resumption it records
 * the result, sets the sign bit of resultFlags while keeping its low bits, and re-enters
 * loadPhotosForTab with this object.
 */
package app.main2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRetryState extends ContinuationImpl {
    public boolean refresh;
    public String category;
    public Object payload;
    public long reqId;
    public Object result;
    public int resultFlags;
    public final UserContentBinding owner;

    public TokenRetryState(UserContentBinding photoViewModel, Continuation<? super TokenRetryState> continuation) {
        super((Continuation) continuation);
        this.owner = photoViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return UserContentBinding.loadPhotosForTab(this.owner, 0, 0, null, false, this);
    }
}
