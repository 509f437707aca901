/*
 * Resume state for WebBridge.uploadImageCoroutine: invokeSuspend saves the resumed result in L$0,
 * marks label, and calls that method again with the bridge in this$0 and this object.
 */
package app.jsbridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final WebBridge this$0;

    public FetchContinuation(WebBridge webBridge, Continuation<? super FetchContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = webBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return WebBridge.uploadImageCoroutine(this.this$0, this);
    }
}
