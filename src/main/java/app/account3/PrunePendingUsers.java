/*
 * Coroutine body that makes sure each uid in UserCache.skipUids has an entry in the cache's users
 * map. It does nothing when the set is empty or every uid is already present. Otherwise it calls
 * getUser for each uid in turn, suspending on each load and continuing from the saved iterator
 * when resumed.
 */
package app.account3;

import app.text.StringDecoder;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PrunePendingUsers extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Saved across suspension so that the loop continues with the next uid instead of starting
     * over.
     */
    public Iterator iterator;
    public UserCache owner;
    public final UserCache cache;

    public PrunePendingUsers(UserCache cache, kotlin.coroutines.Continuation<? super PrunePendingUsers> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Iterator iterator;
        UserCache userCache;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                userCache = this.cache;
                Iterable<String> skipUids = userCache.skipUids;
                // Exits at once when skipUids is an empty collection, before any scan.
                if (skipUids instanceof Collection && ((Collection) skipUids).isEmpty()) {
                    return kotlin.Unit.INSTANCE;
                }

                // Only load the fixed uids when at least one of them is not cached yet.
                Iterator<String> pending = skipUids.iterator();
                String pendingUid;
                do {
                    if (!pending.hasNext()) {
                        return kotlin.Unit.INSTANCE;
                    }
                    pendingUid = pending.next();
                } while (userCache.users.containsKey(pendingUid));

                // A fresh iterator over the full set is used, so uids that are already cached are
                // visited too; getUser returns those at once from the map.
                iterator = userCache.skipUids.iterator();
                break;
            case 1:
                iterator = this.iterator;
                userCache = this.owner;
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        while (iterator.hasNext()) {
            String uid = (String) iterator.next();
            // The cache and the iterator are stored before each call, because a suspension returns
            // out of this method and case 1 rebuilds the loop from them.
            this.owner = userCache;
            this.iterator = iterator;
            this.label = 1;
            // The returned user is not used; the call only fills the users map.
            if (userCache.getUser(uid, this) == suspended) {
                return suspended;
            }
        }

        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new PrunePendingUsers(this.cache, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PrunePendingUsers) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
