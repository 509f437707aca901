/*
 * On resumption it stores the outcome, flags state, and re-enters uploadAllZips with null
 * arguments and this object as the continuation.
 */
package app.logupload2;

import java.io.Serializable;
import java.util.ArrayList;

// Continuation state for LogUploader.uploadAllZips.
public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int state;

    public LogUploader owner;

    public ArrayList buffer;

    public String key;

    public Object value;

    public Serializable payload;

    public Serializable extra;

    public Object result;

    public final LogUploader parent;

    public FetchContinuation(LogUploader parent, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit follows Kotlin's coroutine convention for marking the call as a
        // resumption rather than a new call.
        this.state |= Integer.MIN_VALUE;
        return this.parent.uploadAllZips(null, null, null, this);
    }
}
