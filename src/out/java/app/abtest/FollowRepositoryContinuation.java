/*
 * Continuation that holds the suspended state of FollowRepository.fetchFollows: its label and the
 * delivered result. On resume, invokeSuspend stores the result, ORs Integer.MIN_VALUE into label
 * and calls fetchFollows again with null arguments and this continuation.
 */
package app.abtest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FollowRepositoryContinuation extends ContinuationImpl {
    public int label;
    public final FollowRepository repository;
    public Object result;

    public FollowRepositoryContinuation(FollowRepository followRepository, Continuation<? super FollowRepositoryContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = followRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FollowRepository.fetchFollows(this.repository, null, null, this);
    }
}
