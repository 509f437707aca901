/*
 * Continuation for OfflineResourceProcessor.processResource that keeps url, error, paths, checksum
 * and key in its fields across a suspension, then re-enters the method with itself when resumed.
 */
package app.download.report;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessResourceContinuation extends ContinuationImpl {

    public int label;
    public String url;
    public Throwable error;
    public String savePath;
    public String fileName;
    public String checksum;
    public String key;
    public Object result;
    public final OfflineResourceProcessor owner;

    public ProcessResourceContinuation(OfflineResourceProcessor offlineResourceProcessor, Continuation continuation) {
        super(continuation);
        owner = offlineResourceProcessor;
    }

    public final Object invokeSuspend(Object obj) {
        // Flags the coming call as a resume under Kotlin's compiled-coroutine convention and
        // stores the resumed value in result.
        label |= Integer.MIN_VALUE;
        result = obj;
        return owner.processResource(false, null, null, null, null, null, this);
    }
}
