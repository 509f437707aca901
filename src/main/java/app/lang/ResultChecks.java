package app.lang;

import kotlin.ResultKt;

/** kotlin.ResultKt under another name: throwIfFailure is throwOnFailure. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception held by a failed result; any other value passes. */
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
