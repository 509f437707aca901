/*
 * Coroutine body that KeyManager.ensureKey hands off for each key it creates. It waits for the
 * key's ttlMillis, then takes KeyManager.cacheMutex and clears KeyManager.cachedKey, so that the
 * next ensureKey call builds a fresh key. Label 0 starts the delay, label 1 resumes after the
 * delay, and label 2 resumes once the lock is held.
 */
package app.crypto;

import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class KeyExpiryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only its ttlMillis is used, as the length of the delay.
     */
    public final CryptoKeyInfo key;
    /**
     * Kept across the suspension at label 2 so that the resumed call unlocks the same mutex.
     */
    public kotlinx.coroutines.sync.Mutex lock;
    public int label;

    public KeyExpiryContinuation(CryptoKeyInfo cryptoKeyInfo, Continuation continuation) {
        super(2, continuation);
        this.key = cryptoKeyInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new KeyExpiryContinuation(this.key, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KeyExpiryContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlinx.coroutines.sync.Mutex mutex;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Resumed after the delay; control falls through to taking the lock below.
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                if (i != 2) {
                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                // Resumed after lock() suspended, so the mutex is already held and only needs
                // releasing.
                mutex = this.lock;
                ResultKt.throwOnFailure(obj);
                try {
                    KeyManager.cachedKey = null;
                    Unit unit = Unit.INSTANCE;
                    mutex.unlock(null);
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    mutex.unlock(null);
                    throw th;
                }
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // Wait until the key expires before dropping it from the cache.
            this.label = 1;
            if (DelayKt.delay(this.key.ttlMillis, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Stored before locking so that the resume at label 2 can unlock it.
        kotlinx.coroutines.sync.Mutex mutex2 = KeyManager.cacheMutex;
        this.lock = mutex2;
        this.label = 2;
        if (mutex2.lock(null, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        mutex = mutex2;
        // lock() did not suspend, so the mutex is held here and the clear happens right away.
        KeyManager.cachedKey = null;
        Unit unit2 = Unit.INSTANCE;
        mutex.unlock(null);
        return Unit.INSTANCE;
    }
}
