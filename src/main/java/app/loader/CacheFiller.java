/*
 * The body of the async load that ResourceCache starts for one key. It runs the loader, then takes
 * the cache's mutex and removes its key from entries, and finally either returns the value or
 * rethrows the loader's error. The removal runs on both outcomes, so a failed load is not kept,
 * and the next loadResource for that key starts over. Labels: 0 is the start, 1 is suspended in
 * the loader, 2 is waiting for the lock after success, and 3 is waiting for the lock after
 * failure.
 */
package app.loader;

import app.text.AppUtils;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexImpl;

public final class CacheFiller extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the loaded value while suspended at label 2, and the loader's throwable at label 3.
     */
    public Object value;
    /**
     * At label 2 this holds the mutex and pendingLock holds the cache. At label 3 the two are
     * swapped, and cases 2 and 3 read them back to match.
     */
    public Object savedLock;
    public Object pendingLock;
    public Object savedKey;

    /**
     * The loader is called with this coroutine as its only argument, so it may suspend.
     */
    public final Function1 block;
    public final ResourceCache cache;
    public final Object key;

    public int label;

    public CacheFiller(Function1 function1, ResourceCache resourceCache, Object obj, Continuation continuation2) {
        super(2, continuation2);
        this.block = function1;
        this.cache = resourceCache;
        this.key = obj;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
        ResourceCache resourceCache = cache;
        Object obj2 = key;
        CacheFiller cacheFiller = new CacheFiller(block, resourceCache, obj2, continuation2);
        return (Continuation<Unit>) (Continuation) cacheFiller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CacheFiller) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object entryKey = key;
        ResourceCache resourceCache = cache;
        Mutex heldLock;
        Object loaded;
        Throwable th;
        // Runs the loader, then drops the entry from the cache under its mutex and
        // returns the loaded value or rethrows the loader's error.
        success: {
            loadedResult: {
                Mutex failureLock;
                failure: {
                    switch (label) {
                        case 0:
                            ResultKt.throwOnFailure(obj);
                            try {
                                Function1 function1 = block;
                                // The label is set before the call, so a loader that suspends
                                // resumes into case 1.
                                this.label = 1;
                                obj = function1.invoke(this);
                                if (obj == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                                break loadedResult;
                            } catch (Throwable th2) {
                                th = th2;
                            }
                            break;
                        case 1:
                            try {
                                // On resume, obj is the loader's result; a failed result throws
                                // here and goes to the failure path.
                                ResultKt.throwOnFailure(obj);
                                break loadedResult;
                            } catch (Throwable th2) {
                                th = th2;
                            }
                            break;
                        case 2:
                            // Resumed after getting the lock on the success path: the locals are
                            // restored from the fields saved before locking.
                            entryKey = savedKey;
                            resourceCache = (ResourceCache) pendingLock;
                            heldLock = (Mutex) savedLock;
                            loaded = value;
                            ResultKt.throwOnFailure(obj);
                            break success;
                        case 3:
                            // Resumed after getting the lock on the failure path, where the field
                            // roles are swapped compared with case 2.
                            entryKey = savedKey;
                            failureLock = (Mutex) pendingLock;
                            resourceCache = (ResourceCache) savedLock;
                            th = (Throwable) value;
                            ResultKt.throwOnFailure(obj);
                            break failure;
                        default:
                            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // The error and cache are saved before locking, because lock may suspend and
                    // resume this frame at case 3.
                    MutexImpl mutex = resourceCache.mutex;
                    value = th;
                    savedLock = resourceCache;
                    pendingLock = mutex;
                    savedKey = entryKey;
                    this.label = 3;
                    if (mutex.lock(null, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    failureLock = mutex;
                }
                try {
                    // The unlock is in finally, so the mutex is released even if the removal
                    // throws.
                    Deferred removedEntry = (Deferred) resourceCache.entries.remove(entryKey);
                } finally {
                    failureLock.unlock(null);
                }
                // The original error is rethrown after the removal, through sneakyThrow, so
                // checked throwables pass unchanged. Example: if the loader for "u1" throws
                // IOException, every caller awaiting the Deferred gets that IOException, and the
                // next call for "u1" starts a new load.
                throw sneakyThrow(th);
            }
            MutexImpl mutex = resourceCache.mutex;
            value = obj;
            savedLock = mutex;
            pendingLock = resourceCache;
            savedKey = entryKey;
            this.label = 2;
            if (mutex.lock(null, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            heldLock = mutex;
            loaded = obj;
        }
        try {
            Deferred removedEntry = (Deferred) resourceCache.entries.remove(entryKey);
        } finally {
            heldLock.unlock(null);
        }
        // This becomes the Deferred's value that every waiting loadResource caller receives.
        return loaded;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
