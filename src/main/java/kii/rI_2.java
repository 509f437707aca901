package kii;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * kotlinx.coroutines.CoroutineScopeKt under its short name: b5 is CoroutineScope(context), n is
 * MainScope(), bs is isActive, cY is plus, aM is cancel.
 */
public final class rI_2 {
    private rI_2() {
    }

    public static CoroutineScope b5(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope n() {
        return CoroutineScopeKt.MainScope();
    }

    public static boolean bs(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static CoroutineScope cY(CoroutineScope scope, CoroutineContext context) {
        return CoroutineScopeKt.plus(scope, context);
    }

    public static void aM(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }
}
