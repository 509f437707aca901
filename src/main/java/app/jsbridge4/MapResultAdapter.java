/*
 * Bridges a map-returning callback into a coroutine continuation, so a suspended caller resumes
 * with the map that reaches onResult.
 */
package app.jsbridge4;

import java.util.Map;

import kotlin.collections.MapsKt;

import callbacks.MapResultCallback;

import kotlinx.coroutines.CancellableContinuation;

public final class MapResultAdapter implements MapResultCallback {
    public final CancellableContinuation<Map<?,?>> continuation;

    public MapResultAdapter(CancellableContinuation<? super Map<?,?>> continuation) {
        this.continuation = (CancellableContinuation<Map<?,?>>) (CancellableContinuation) continuation;
    }

    @Override
    public final void onResult(Map<?,?> result) {
        // A null result is replaced by an empty map, so this path never resumes the continuation
        // with null.
        if (result == null) {
            result = MapsKt.emptyMap();
        }

        this.continuation.resumeWith(result);
    }
}
