/*
 * Fetches basic info for a list of uids from UserApi.fetchUsers under a scope key. Each returned
 * user goes into the shared userCache and the returned map, and the list is then persisted through
 * UserInfoCache.insertUsers. The label selects one of three steps: 0 sends the request, 1 resumes
 * after it, and 2 resumes after the insert. Failures of the request, or of its cast, are caught;
 * the map is then returned as it stands, which is still empty.
 */
package app.account3;

import api.UserApi;

import app.network.form.Response2;
import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadUsersByUidsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the launching scope after create. Once step 0 sends the request, it holds the result
     * map, which has to survive suspension.
     */
    private Object stash;
    public int label;
    public List uidList;
    /**
     * Keeps the response, and uidList the user list, across the insert suspension.
     */
    public Object result;
    public final List<String> uids;
    public final String scopeKey;

    public LoadUsersByUidsJob(String scopeKey, List uids, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.uids = uids;
        this.scopeKey = scopeKey;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object coroutineScope, kotlin.coroutines.Continuation<?> continuation) {
        LoadUsersByUidsJob loadUsersByUids = new LoadUsersByUidsJob(this.scopeKey, this.uids, continuation);
        loadUsersByUids.stash = coroutineScope;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) loadUsersByUids;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadUsersByUidsJob) (Object) this.create((CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Map resultMap;
        Object remoteResult;

        loaded:
        {
            Throwable failure;
            failed:
            {
                switch (this.label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure(result);
                        resultMap = new LinkedHashMap<>();

                        List<String> extended = this.uids;
                        // An empty list returns an empty map and sends no request.
                        if (extended.isEmpty()) {
                            return resultMap;
                        }

                        String scopeKey = this.scopeKey;
                        try {
                            UserApi api = UserInfoCache.serviceLazy.getValue();
                            // Uids are joined with the decoded separator, without prefix, postfix
                            // or truncation.
                            String resultUids = kotlin.collections.CollectionsKt.joinToString((Iterable) extended, StringDecoder.decode(","), "", "", -1, "...", null);
                            // The map is saved before the call so that case 1 can restore it.
                            this.stash = resultMap;
                            this.label = 1;
                            result = api.fetchUsers(resultUids, scopeKey, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable exception) {
                            failure = exception;
                            break failed;
                        }
                        break;
                    case 1:
                        resultMap = (Map) this.stash;
                        try {
                            // A failed request is rethrown here so that it is captured as a
                            // failure below.
                            kotlin.ResultKt.throwOnFailure(result);
                        } catch (Throwable exception) {
                            failure = exception;
                            break failed;
                        }
                        break;
                    case 2:
                        resultMap = (Map) this.stash;
                        // A failure from insertUsers is not caught and propagates to the caller.
                        kotlin.ResultKt.throwOnFailure(result);
                        return resultMap;
                    default:
                        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }

                try {
                    // If the result is not a Response2, the cast fails and that also becomes a
                    // Result.Failure.
                    remoteResult = (Response2) result;
                    break loaded;
                } catch (Throwable exception) {
                    failure = exception;
                }
            }

            remoteResult = new kotlin.Result.Failure(failure);
        }

        if (!(remoteResult instanceof kotlin.Result.Failure)) {
            Response2 body = (Response2) remoteResult;
            // Users are added only when the response reports success and carries data. Otherwise
            // the map is returned unchanged.
            if (body.isSuccess() && body.getData() != null) {
                List users = (List) body.getData();
                if (users != null) {
                    for (UserBasicInfo info : (Iterable<UserBasicInfo>) users) {
                        // Writes to the shared map take its lock, because other tasks use the same
                        // map.
                        synchronized (UserInfoCache.userCache) { UserInfoCache.userCache.put(info.getUid(), info); }
                        resultMap.put(info.getUid(), info);
                    }

                    // State is saved before insertUsers so that case 2 can return the same map. If
                    // the insert finishes without suspending, execution falls through to the final
                    // return.
                    this.stash = resultMap;
                    this.result = remoteResult;
                    this.uidList = users;
                    this.label = 2;
                    if (UserInfoCache.insertUsers(UserInfoCache.instance, users, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }

        return resultMap;
    }
}
