/*
 * Caches one string tied to one byte-array key, guarded by a single shared mutex; get and put are
 * coroutine state machines around that lock. get compares the caller's key with cachedKey by
 * content. If they differ it adopts the new key and drops the value, then returns cachedValue,
 * which is null on a miss. put stores a value only for the key that get last adopted, and only
 * when nothing non-empty is stored yet. Callers therefore call get first and put after it for the
 * same key.
 */
package app.crypto;

import app.text.StringDecoder;
import java.util.Arrays;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringCache {
    /**
     * Null or empty until a matching put fills it; each key change resets it to null.
     */
    public static String cachedValue;
    /**
     * The array reference passed to get, not a copy of it.
     */
    public static byte[] cachedKey;
    public static final StringCache INSTANCE = new StringCache();
    public static final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public final Object get(byte[] key, Continuation<? super String> continuation) {
        final class GetContinuation extends ContinuationImpl {
            public Object result;
            public kotlinx.coroutines.sync.Mutex lock;
            public int label;
            public byte[] key;

            public GetContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                // The null key is ignored on resume, because the real key is restored from the
                // continuation's key field.
                return StringCache.this.get(null, this);
            }
        }
        GetContinuation getContinuation;
        reuse: {
            if ((Object) continuation instanceof GetContinuation) {
                getContinuation = (GetContinuation) (Object) continuation;
                int i = getContinuation.label;
                // The high bit marks a resume from invokeSuspend; removing it recovers the state.
                if ((i & Integer.MIN_VALUE) != 0) {
                    getContinuation.label = i + Integer.MIN_VALUE;
                    break reuse;
                }
            }
            getContinuation = new GetContinuation(continuation);
        }
        Object obj = getContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = getContinuation.label;
        kotlinx.coroutines.sync.Mutex activeLock;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            activeLock = getContinuation.lock;
            byte[] key2 = getContinuation.key;
            ResultKt.throwOnFailure(obj);
            key = key2;
        } else {
            ResultKt.throwOnFailure(obj);
            // Saved before a possible suspension so that the resumed call compares the same key.
            getContinuation.key = key;
            activeLock = mutex;
            getContinuation.lock = activeLock;
            getContinuation.label = 1;
            if (activeLock.lock(null, getContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        try {
            // A different key invalidates the cached value.
            if (!Arrays.equals(key, cachedKey)) {
                // Example: get(A) then get(B) drops A's value, and a later get(A) returns null
                // again. Since only the reference is stored, later changes to the caller's array
                // change the cached key.
                cachedKey = key;
                cachedValue = null;
            }
            // Returns null right after a key change; it is read while the lock is still held.
            return cachedValue;
        } finally {
            // Runs after the return value is computed, so the lock is released on every path.
            activeLock.unlock(null);
        }
    }

    public final Object put(byte[] key, String value, Continuation<? super Unit> continuation) {
        final class PutContinuation extends ContinuationImpl {
            public kotlinx.coroutines.sync.Mutex lock;
            public String value;
            public Object result;
            public int label;
            public byte[] key;

            public PutContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= Integer.MIN_VALUE;
                // The nulls are ignored on resume; key and value are restored from the
                // continuation's fields.
                return StringCache.this.put(null, null, this);
            }
        }
        PutContinuation putContinuation;
        reuse: {
            if ((Object) continuation instanceof PutContinuation) {
                putContinuation = (PutContinuation) (Object) continuation;
                int i = putContinuation.label;
                if ((i & Integer.MIN_VALUE) != 0) {
                    putContinuation.label = i + Integer.MIN_VALUE;
                    break reuse;
                }
            }
            putContinuation = new PutContinuation(continuation);
        }
        Object obj = putContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = putContinuation.label;
        kotlinx.coroutines.sync.Mutex activeLock;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            activeLock = putContinuation.lock;
            value = putContinuation.value;
            byte[] key2 = putContinuation.key;
            ResultKt.throwOnFailure(obj);
            key = key2;
        } else {
            ResultKt.throwOnFailure(obj);
            putContinuation.key = key;
            putContinuation.value = value;
            activeLock = mutex;
            putContinuation.lock = activeLock;
            putContinuation.label = 1;
            if (activeLock.lock(null, putContinuation) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        try {
            // A value for a key other than the one get last adopted is dropped. Arrays.equals also
            // treats two null arrays as equal.
            if (Arrays.equals(key, cachedKey)) {
                String str3 = cachedValue;
                // The first non-empty value wins: with "" stored, "x" is kept; with "x" stored, a
                // later "y" is ignored.
                if ((str3 == null || str3.length() == 0) && value != null && value.length() != 0) {
                    cachedKey = key;
                    cachedValue = value;
                }
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            activeLock.unlock(null);
        }
        return Unit.INSTANCE;
    }
}
