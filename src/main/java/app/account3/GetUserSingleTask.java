/*
 * Coroutine body that fetches one user through UserInfoCache.fetchUser and converts it to a
 * UserBasicInfo. It stores that info in the shared userCache and returns it, or returns null when
 * the fetch failed.
 */
package app.account3;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GetUserSingleTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String uid;

    public GetUserSingleTask(String uid, kotlin.coroutines.Continuation<? super GetUserSingleTask> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.uid = uid;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Object fetched;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                // The label is set before the call, so a suspended fetch resumes in case 1.
                this.label = 1;
                fetched = UserInfoCache.fetchUser(UserInfoCache.instance, this.uid, this);
                if (fetched == suspended) {
                    return suspended;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                fetched = ((j21.e8_2) result).aM();
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }

        UserBasicInfo info = null;
        // A Result.Failure counts as no user, so nothing is cached and null is returned. A success
        // is cached under its own uid, under the map's lock, because other tasks read and write
        // the same map.
        UserInfo user = (UserInfo) (fetched instanceof kotlin.Result.Failure ? null : fetched);
        if (user != null) {
            info = UserBasicInfo.Companion.fromEntry(user);
            synchronized (UserInfoCache.userCache) { UserInfoCache.userCache.put(user.getUid(), info); }
        }
        return info;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
        // Builds a fresh task for the same uid. The scope value is not kept.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new GetUserSingleTask(this.uid, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the new task's body directly, with Unit as its first result.
        return ((GetUserSingleTask) (Object) this.create((CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
