/*
 * Resolves a list of uids to UserBasicInfo. It serves what it can from the shared userCache and
 * calls UserInfoCache.updateUsers only when at least one uid is missing. Fetched users are written
 * both to the shared cache and to the returned map. The result is a Pair of that map and a flag
 * that is true when a remote refresh was attempted.
 */
package app.account3;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GetUsersWithCache extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Saved across suspension: 1 if any uid was missing, otherwise 0.
     */
    public int missingCount;
    /**
     * The map of cache hits, kept across suspension so that fetched users can be added to it after
     * resume.
     */
    public LinkedHashMap result;
    public final List<String> uids;

    public GetUsersWithCache(List<String> uids, kotlin.coroutines.Continuation<? super GetUsersWithCache> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.uids = uids;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int missingCount;
        LinkedHashMap cached;
        lookup:
        {
            Object refreshed;
            switch (this.label) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(result);
                    cached = new LinkedHashMap<>();
                    LinkedHashSet missing = new LinkedHashSet<>();
                    List<String> uids = this.uids;
                    for (String uid : uids) {
                        UserBasicInfo info;
                        // Each read takes the map's lock, because fetch tasks write the same map
                        // concurrently.
                        synchronized (UserInfoCache.userCache) { info = UserInfoCache.userCache.get(uid); }
                        if (info != null) {
                            cached.put(uid, info);
                            continue;
                        }
                        missing.add(uid);
                    }

                    // This is a flag and not a count: three missing uids still give 1.
                    missingCount = !missing.isEmpty() ? 1 : 0;
                    if (missingCount == 0) {
                        // When every uid is a hit, the fetch is skipped and the map is returned
                        // with false.
                        break lookup;
                    }

                    this.result = cached;
                    this.missingCount = missingCount;
                    this.label = 1;
                    // The whole uid list is passed, not only the missing set. Cached users are
                    // therefore fetched again and overwritten by the results.
                    refreshed = UserInfoCache.updateUsers(UserInfoCache.instance, uids, this);
                    if (refreshed == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    missingCount = this.missingCount;
                    cached = this.result;
                    kotlin.ResultKt.throwOnFailure(result);
                    refreshed = ((j21.e8_2) result).aM();
                    break;
                default:
                    throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }

            // If the refresh failed, the map holds only the cache hits, yet the flag still reports
            // true.
            List users = (List) (refreshed instanceof kotlin.Result.Failure ? null : refreshed);
            if (users != null) {
                for (UserInfo dto : (List<UserInfo>) users) {
                    UserBasicInfo entry = UserBasicInfo.Companion.fromEntry(dto);
                    synchronized (UserInfoCache.userCache) { UserInfoCache.userCache.put(dto.getUid(), entry); }
                    cached.put(dto.getUid(), entry);
                }
            }
        }

        // For uids a and b with only a cached, the map holds a plus whatever the refresh returned,
        // and the flag is true.
        Boolean fetchedRemotely = missingCount != 0;
        return new kotlin.Pair<>(cached, fetchedRemotely);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GetUsersWithCache(this.uids, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((GetUsersWithCache) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
