/*
 * Continuation that holds the suspended state of FollowRepository.refreshFollows: the label, the
 * delivered result, and the followInfo, userInfo and repositoryRef values stored across a
 * suspension. invokeSuspend stores the result, ORs Integer.MIN_VALUE into label and calls
 * refreshFollows again with null arguments and this continuation.
 */
package app.abtest;

import chat.beltevik.videocall.lib_commons.model.FollowInfo;
import chat.beltevik.videocall.lib_commons.model.UserInfo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshFollowsContinuation extends ContinuationImpl {
    public FollowInfo followInfo;
    public int label;
    public final FollowRepository repository;
    public FollowRepository repositoryRef;
    public Object result;
    public UserInfo userInfo;

    public RefreshFollowsContinuation(FollowRepository followRepository, Continuation<? super RefreshFollowsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = followRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set without clearing the lower bits of label, so the step number stored
        // there stays readable.
        this.label |= Integer.MIN_VALUE;
        return FollowRepository.refreshFollows(this.repository, null, null, this);
    }
}
