/*
 * Continuation object for ReportRequest.fetchSpeechGroup. On resumption it keeps the incoming
 * result and calls that function again with itself.
 */
package app.dialog;

public final class SpeechGroupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SpeechGroupContinuation(ReportRequest reportRequest, kotlin.coroutines.Continuation<? super SpeechGroupContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.host = reportRequest;
    }

    public Object result;

    public int labelBits;

    public final ReportRequest host;

    @Override
    public Object invokeSuspend(Object obj) {
        // Stored so the re-entered fetch can read it.
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        return ReportRequest.fetchSpeechGroup(this.host, this);
    }

}
