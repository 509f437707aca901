package j21;

import kotlin.ResultKt;

/** kotlin.ResultKt under its short name: b5 is throwOnFailure. */
public final class fA {
    private fA() {
    }

    /** Throws the exception held by a failed result; any other value passes. */
    public static void b5(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
