/*
 * Applies a caller-supplied transform to one user's basic info and persists the result. The user
 * comes from UserInfoCache's memory lookup or, on a miss, is loaded on the cache's dispatcher by
 * GetUserSingleTask. The transformed copy is put in userCache under the original uid and written
 * to storage through insertUsers. A null userId or a user that cannot be found ends the block with
 * Unit and no change. label records whether execution resumes after the lookup (1) or after the
 * insert (2).
 */
package app.account3;

import app.text.AppUtils;

import chat.beltevik.videocall.lib_commons.model.user.UserBasicInfo;

import java.util.Collections;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class UpdateUserInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final String userId;
    /**
     * Receives the current info and returns the replacement. It runs at most once per block, and
     * only when a user is found.
     */
    public final Function1<UserBasicInfo, UserBasicInfo> transform;

    public UpdateUserInfoCoroutine(String userId, Function1<? super UserBasicInfo, UserBasicInfo> transform, Continuation<? super UpdateUserInfoCoroutine> completion) {
        super(2, (Continuation) completion);
        this.userId = userId;
        this.transform = (Function1<UserBasicInfo, UserBasicInfo>) transform;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new UpdateUserInfoCoroutine(this.userId, this.transform, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateUserInfoCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result);
            } else if (label == 2) {
                ResultKt.throwOnFailure(result);
                ((Result) result).getClass();
                return Unit.INSTANCE;
            } else {
                throw new IllegalStateException(
                        AppUtils.stripNoiseChars(
                                "cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(result);
            UserInfoCache userInfoCache = UserInfoCache.INSTANCE;
            // label is set to 1 before the lookup because only the withContext branch can suspend.
            // The cache-hit and null-id paths fall through with a ready result.
            this.label = 1;
            userInfoCache.getClass();
            String userId = this.userId;
            if (userId == null) {
                // A null id is treated like a missing user, so the update below is skipped.
                result = null;
            } else {
                UserBasicInfo cached = UserInfoCache.getCachedUser(userId);
                if (cached == null) {
                    // Not cached: load the user on the cache's dispatcher
                    GetUserSingleTask task = new GetUserSingleTask(userId, null);
                    result = BuildersKt.withContext(UserInfoCache.dispatcher, task, this);
                } else {
                    result = cached;
                }
            }
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        UserBasicInfo userBasicInfo = (UserBasicInfo) result;
        if (userBasicInfo != null) {
            UserBasicInfo updated = this.transform.invoke(userBasicInfo);
            // The map key is the uid of the info that was read, not of the transformed copy, so a
            // transform that changes the uid still overwrites the original entry. The map is
            // locked for the write.
            synchronized (UserInfoCache.userCache) { UserInfoCache.userCache.put(userBasicInfo.getUid(), updated); }
            UserInfoCache cache = UserInfoCache.INSTANCE;
            List singletonList = Collections.singletonList(updated);
            // With label 2, a resume after insertUsers goes straight to returning Unit.
            this.label = 2;
            if (UserInfoCache.insertUsers(cache, singletonList, this)
                    == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
