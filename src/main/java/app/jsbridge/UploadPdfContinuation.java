/*
 * Resume state for WebBridge.uploadPdfCoroutine: invokeSuspend saves the resumed result in L$0,
 * marks label, and calls that method again with the bridge in this$0 and this object.
 */
package app.jsbridge;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UploadPdfContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final WebBridge this$0;

    public UploadPdfContinuation(WebBridge webBridge, Continuation<? super UploadPdfContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = webBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return WebBridge.uploadPdfCoroutine(this.this$0, this);
    }
}
