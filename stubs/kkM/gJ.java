/*
 * Stand-in for kotlinx.coroutines' yield (kotlinx.coroutines.YieldKt, served) in the shrunk form
 * the app names kkM.gJ.aM (no served jar holds the name): the decompiled coroutines call it with
 * only their continuation and resume after it, before touching the views they update. Only the
 * touched member; it hands on to YieldKt.yield.
 */
package kkM;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

public final class gJ {
    private gJ() {
    }

    public static Object aM(Continuation<? super Unit> continuation) {
        return YieldKt.yield(continuation);
    }
}
