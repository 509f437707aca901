package app.paging2;

import kotlin.jvm.functions.Function1;

import kii.uc_2;

public final class DelayContinuation<T> extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public Function1 collector;
    public int count;
    public Object result;
    public int suspendFlags;
    public long timeoutMillis;

    // Not meant to be called; always fails.
    public DelayContinuation() {
        super(null);
        // throw null raises a NullPointerException, so this constructor never completes.
        throw null;
    }

    public DelayContinuation(kotlin.coroutines.Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of suspendFlags, keeping its lower bits, before re-entering aap with
        // zero and null arguments.
        this.suspendFlags |= Integer.MIN_VALUE;
        return uc_2.aap(0, 0L, null, this);
    }
}
