package common;

import kotlin.ResultKt;

/** kotlin.ResultKt under another name. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the exception held by a failed result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
