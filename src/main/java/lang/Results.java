package lang;

import kotlin.ResultKt;

/** kotlin.ResultKt under another name: throwOnFailure is throwOnFailure. */
public final class Results {
    private Results() {
    }

    /** Throws the exception held by a failed result; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
