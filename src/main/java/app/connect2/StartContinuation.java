/*
 * Holds the suspended state of InstallTracker.checkSignInRequest. When it is resumed, it stores
 * the result, sets the top bit of label to flag the re-entry and calls checkSignInRequest again,
 * handing over this object with the result it now carries.
 */
package app.connect2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public InstallTracker tracker;
    public final InstallTracker scene;

    public StartContinuation(InstallTracker installTracker, Continuation<? super StartContinuation> continuation) {
        super((Continuation) continuation);
        this.scene = installTracker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return InstallTracker.checkSignInRequest(this.scene, this);
    }
}
