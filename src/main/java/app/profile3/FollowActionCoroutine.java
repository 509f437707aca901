/*
 * Coroutine body run for a follow-list item. It works out which push channel the tap came from and
 * logs the follow action through BagCountUtils. For the Following and Follower lists it also sends
 * a named analytics event with the target user's id. create copies the captured fragment, activity
 * and item into a fresh instance, and invoke runs that instance at once. The body has no
 * suspension point, so it finishes in a single call to invokeSuspend.
 */
package app.profile3;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.lib_commons.model.FollowInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import app.analytics.EventLogger;

import analytics.sender.ShowOptions;

import app.galvivia.FollowRelation;

import app.text.AppUtils;
import app.text.BagCountUtils;

import app.push.PushChannel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public final class FollowActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FollowFragment this$0;
    public final FragmentActivity $activity;
    public final FollowInfo $item;

    public FollowActionCoroutine(FollowFragment this$0, FragmentActivity $activity, FollowInfo $item, Continuation<? super FollowActionCoroutine> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = this$0;
        this.$activity = $activity;
        this.$item = $item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        FragmentActivity activity = this.$activity;
        FollowInfo item = this.$item;
        return (Continuation<Unit>) (Continuation) new FollowActionCoroutine(this$0, activity, item, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FollowActionCoroutine) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // FollowList is the default. It is replaced only when the fragment was opened from the
        // main screen and the relation is Following, Follower or Friend. For example, fromMain
        // false with relation Following still logs FollowList.
        PushChannel pageChannel = PushChannel.FollowList;
        FollowFragment followFragment = this.this$0;
        String eventName = null;
        if (followFragment.fromMain) {
            switch (followFragment.relation) {
                case Following:
                    pageChannel = PushChannel.I_LIKE;
                    break;
                case Follower:
                    pageChannel = PushChannel.LIKE_ME;
                    break;
                case Friend:
                    pageChannel = PushChannel.FRIEND;
                    break;
                default:
                    break;
            }
        }
        UserProperties item = this.$item;
        String uid = item.getUid();
        FollowRelation requestRelation = followFragment.getRequestRelation();
        // The activity, the item's uid, the chosen channel and the request relation are passed
        // together with the constant 16.
        BagCountUtils.logFollowAction($activity, uid, pageChannel, requestRelation, 16);
        // Only Following and Follower produce an event name. For Friend or any other relation,
        // eventName stays null and no event is sent.
        switch (followFragment.relation) {
            case Following:
                eventName = AppUtils.stripNoiseChars("lik$e_c%hat&_cl'ick");
                break;
            case Follower:
                eventName = AppUtils.stripNoiseChars("lik$e_m%e_c&hat'_cl(ick");
                break;
            default:
                break;
        }
        if (eventName != null) {
            String targetUid = item.getUid();
            EventLogger event = new EventLogger(eventName);
            event.putParam(AppUtils.stripNoiseChars("tar$get%_ui&d"), targetUid);
            ShowOptions.send(event, false, 3);
        }
        return Unit.INSTANCE;
    }
}
