/*
 * Suspension frame for ResourceCache.loadResource. label records where it stopped: 1 while waiting
 * for the mutex, 2 while awaiting the load. cache, key, scope and lock keep its locals across that
 * wait.
 */
package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.sync.MutexImpl;

public final class LoadState extends ContinuationImpl {
    public Object key;
    public Object result;

    public final ResourceCache<Object, Object> this_0;
    public int label;
    public ResourceCache cache;
    public Function1 scope;
    public MutexImpl lock;

    public LoadState(ResourceCache<Object, Object> resourceCache, Continuation<? super LoadState> continuation2) {
        super((Continuation) continuation2);
        this_0 = resourceCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The high bit marks a resumption of an existing frame.
        label |= Integer.MIN_VALUE;
        return this_0.loadResource(null, null, this);
    }
}
