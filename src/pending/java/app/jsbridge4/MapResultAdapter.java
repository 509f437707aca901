package app.jsbridge4;

import java.util.Map;

import kotlin.collections.EmptyMap;

import callbacks.MapResultCallback;

import kii.bZ_2;

public final class MapResultAdapter implements MapResultCallback {
    public final bZ_2<Map<?,?>> continuation;

    public MapResultAdapter(bZ_2<? super Map<?,?>> continuation) {
        this.continuation = (bZ_2<Map<?,?>>) (bZ_2) continuation;
    }

    @Override
    public final void onResult(Map<?,?> result) {
        // A null result becomes an empty map, so the waiting continuation always gets a non-null
        // map.
        if (result == null) {
            result = (Map) EmptyMap.INSTANCE;
        }

        this.continuation.resumeWith(result);
    }
}
