package app.core;

import kotlin.ResultKt;

/** kotlin.ResultKt under another name: rethrowIfFailure is throwOnFailure. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception held by a failed result; any other value passes. */
    public static void rethrowIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
