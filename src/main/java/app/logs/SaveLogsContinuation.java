/*
 * Continuation for LogUploader.saveLogsToDir. It holds the label and the resumed value across the
 * single suspension in awaitZipLogs, and on resumption it re-enters saveLogsToDir with itself so
 * that method continues from case 1.
 */
package app.logs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveLogsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LogUploader uploader;

    public SaveLogsContinuation(LogUploader uploader, Continuation<? super SaveLogsContinuation> continuation) {
        super((Continuation) continuation);
        this.uploader = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this call as a resumption of the suspended one.
        this.label |= Integer.MIN_VALUE;
        return LogUploader.saveLogsToDir(this.uploader, this);
    }
}
