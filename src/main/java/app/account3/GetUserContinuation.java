/*
 * Holds suspension state for UserCache.getUser: the owning cache, the uid and the cached user, all
 * kept across the repository load. On resume it sets the label's sign bit and re-enters getUser
 * with a null uid; getUser then takes the uid saved here in its place.
 */
package app.account3;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

public final class GetUserContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public UserInfo cachedUser;
    public String uid;
    public Object result;
    public int label;
    public UserCache cache;
    public final UserCache owner;

    public GetUserContinuation(UserCache owner, kotlin.coroutines.Continuation<? super GetUserContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUser(null, this);
    }
}
