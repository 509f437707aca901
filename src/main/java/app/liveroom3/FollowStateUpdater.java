/*
 * Coroutine body that FollowStatusLoader runs on the main dispatcher to match the follow button
 * and its tip text to a fetched follow relation. It reads the relation once and then either hides
 * both views or shows both through ViewAnimations. It never suspends, so invokeSuspend finishes in
 * a single pass.
 */
package app.liveroom3;

import android.widget.TextView;

import app.account6.FollowRelation;

import app.relation.UserFollowRelationResponse;

import ui.util.ViewAnimations;

public final class FollowStateUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final UserFollowRelationResponse response;
    public final LiveEndedHolder holder;

    public FollowStateUpdater(UserFollowRelationResponse userFollowRelationResponse, LiveEndedHolder liveEndedHolder, kotlin.coroutines.Continuation<? super FollowStateUpdater> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.response = userFollowRelationResponse;
        this.holder = liveEndedHolder;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // create copies the response and holder into a new instance, so a restarted coroutine
        // applies the same relation.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FollowStateUpdater(this.response, this.holder, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FollowStateUpdater) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FollowRelation followRelation = this.response.getFollowRelation();
        // The branch is picked by the enum's ordinal, so reordering FollowRelation's constants
        // changes which relations hide the button.
        switch (followRelation.ordinal()) {
            // Ordinals 1 and 3 hide the follow button and its tips together; for example, a
            // relation whose ordinal is 3 leaves neither view visible.
            case 1:
            case 3:
                TextView followView = this.holder.followView;
                if (followView == null) {
                    followView = null;
                }
                ViewAnimations.hide(followView);
                TextView followTipsView = this.holder.followTipsView;
                if (followTipsView == null) {
                    followTipsView = null;
                }
                ViewAnimations.hide(followTipsView);
                break;
            // Every other ordinal, 0 included, shows both views, so a button hidden by an earlier
            // update appears again.
            default:
                TextView followView2 = this.holder.followView;
                if (followView2 == null) {
                    followView2 = null;
                }
                ViewAnimations.show(followView2);
                TextView followTipsView2 = this.holder.followTipsView;
                if (followTipsView2 == null) {
                    followTipsView2 = null;
                }
                ViewAnimations.show(followTipsView2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
