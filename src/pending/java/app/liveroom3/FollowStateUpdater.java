package app.liveroom3;

import android.widget.TextView;

import account.FollowRelation;

import app.relation.UserFollowRelationResponse;

import ui.util.ViewAnimations;

/**
 * Shows or hides the follow button and its tips together, according to the follow relation.
 */
public final class FollowStateUpdater extends j6L.gh implements keN.j1_2 {
    public final UserFollowRelationResponse response;
    public final LiveEndedHolder holder;

    public FollowStateUpdater(UserFollowRelationResponse userFollowRelationResponse, LiveEndedHolder liveEndedHolder, j86.a7_2<? super FollowStateUpdater> continuation) {
        super(2, (j86.a7_2) continuation);
        this.response = userFollowRelationResponse;
        this.holder = liveEndedHolder;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new FollowStateUpdater(this.response, this.holder, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((FollowStateUpdater) (Object) create((kii.oz_2) obj, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(obj);
        FollowRelation followRelation = this.response.getFollowRelation();
        // The mapping depends on enum ordinals: 1 and 3 hide both views, and every other ordinal
        // shows them. Reordering FollowRelation constants changes which relations hide the button.
        switch (followRelation.ordinal()) {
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
        return j21.kV.b5;
    }
}
