/*
 * Shares one load per key between concurrent callers. Under the mutex, loadResource looks up or
 * starts a Deferred for the key on the compute dispatcher, then awaits it with the lock released.
 * When a load finishes, CacheFiller removes its entry under the same mutex, so entries only holds
 * loads still running, and a later call starts a fresh load. LoadState carries loadResource's
 * state across suspensions.
 */
package app.loader;

import app.account3.FetchUserTask;
import app.text.AppUtils;

import coroutines.AsyncBuilders;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import coroutines.DispatcherDefaults;
import kotlinx.coroutines.CompletableJob;

import java.util.LinkedHashMap;

import jobs.JobFactory;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;


import kotlinx.coroutines.sync.MutexImpl;
import kotlinx.coroutines.sync.MutexKt;

public final class ResourceCache<K, T> {
    /**
     * Guards entries; both loadResource and CacheFiller take it before touching the map.
     */
    public final MutexImpl mutex;
    public final CoroutineScope scope;
    public final CoroutineDispatcher context;
    public final LinkedHashMap entries;

    public ResourceCache(CoroutineScope appScope) {
        CoroutineDispatcher dispatcher = DispatcherDefaults.compute;
        this.scope = appScope;
        context = dispatcher;
        mutex = (MutexImpl) MutexKt.Mutex(false);
        entries = new LinkedHashMap<>();
    }

    public final Object loadResource(FetchUserTask fetchTask, String name, Continuation continuation) {
        Object key = name;
        Function1 block = fetchTask;
        LoadState loadState;
        resume: {
            // A LoadState with the high bit set is a resumption: the bit is cleared and the frame
            // reused. Anything else gets a new frame wrapping the caller's continuation.
            if (continuation instanceof LoadState) {
                loadState = (LoadState) continuation;
                int label = loadState.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    loadState.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            loadState = new LoadState((ResourceCache<Object, Object>) this, continuation);
        }
        Object result = loadState.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadState.label;
        ResourceCache cache;
        MutexImpl lock;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                ResultKt.throwOnFailure(result);
                // Label 2 means the await finished, so its result is returned directly.
                return result;
            }
            lock = loadState.lock;
            block = loadState.scope;
            key = loadState.key;
            cache = loadState.cache;
            // Label 1 resumes after the mutex was acquired: the locals saved in the frame are
            // restored.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            loadState.cache = this;
            loadState.key = name;
            loadState.scope = fetchTask;
            lock = mutex;
            loadState.lock = lock;
            loadState.label = 1;
            // The frame fields are filled first, because lock may suspend and resume this method
            // at label 1.
            if (lock.lock(null, loadState) == coroutineSingletons) {
                return coroutineSingletons;
            }
            cache = this;
        }
        // Reuse the pending load for this key, or start one.
        Deferred deferred;
        try {
            LinkedHashMap entryMap = cache.entries;
            Object entry = entryMap.get(key);
            // For a key already in flight the existing Deferred is reused, so the loader runs once
            // and the second caller's fetchTask goes unused.
            if (entry == null) {
                CoroutineScope cacheScope = cache.scope;
                CoroutineDispatcher dispatcher = cache.context;
                CompletableJob job = JobFactory.newJob();
                // The load runs in the cache's scope with the compute dispatcher plus a new job
                // from JobFactory.
                entry = AsyncBuilders.async(cacheScope, CoroutineContext.DefaultImpls.plus(dispatcher, job), new CacheFiller(block, cache, key, null), 2);
                entryMap.put(key, entry);
            }
            deferred = (Deferred) entry;
        } finally {
            // Unlocking in finally keeps the mutex from staying held if starting the load throws.
            lock.unlock(null);
        }
        // The frame's references are dropped before the possibly long await.
        loadState.cache = null;
        loadState.key = null;
        loadState.scope = null;
        loadState.lock = null;
        loadState.label = 2;
        // The await happens outside the lock. CacheFiller must take the same mutex to remove the
        // entry, and other keys need the mutex meanwhile.
        result = deferred.await(loadState);
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        return result;
    }
}
