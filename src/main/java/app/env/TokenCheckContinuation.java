/*
 * Holds the suspended state of TokenInvalidChecker.process: the result it resumes with, the step
 * it has reached, and the checker to call back into.
 */
package app.env;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenCheckContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final TokenInvalidChecker this$0;

    public TokenCheckContinuation(TokenInvalidChecker tokenInvalidChecker, Continuation<? super TokenCheckContinuation> continuation2) {
        super((Continuation) continuation2);
        this.this$0 = tokenInvalidChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells process that this object is being resumed, so it reuses the object
        // instead of wrapping it again. process clears the bit before it reads the step.
        this.state |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
