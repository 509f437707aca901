/*
 * Runs on the main dispatcher after PrivateRoomFollowAction gets a successful follow response,
 * receiving the room id as uid and true as isFollow. It hides the follow button, fetches call data
 * for uid through CallSessionListener and, when that returns a UserInfo, writes back its follow
 * status and suspends again to sync it. In either case it then posts a LiveFollowUpdateEvent
 * carrying a UserInfo copied from the fragment's anchorInfo and reports the follow to
 * AnalyticsReporter. The label field moves from 0 to 1 to 2 across the two suspensions, and the
 * userInfo field carries the fetched user over the second one.
 */
package app.privateroom;

import android.widget.ImageView;

import app.analytics2.AnalyticsReporter;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.beltevik.lib.appjoint.AppJoint;

import app.eventbus.EventBus;
import app.event2.LiveFollowUpdateEvent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.liveroom.LiveRoomViewModel;
import app.misc.ViewUtils;
import call.repo.CallSessionListener;
import app.util4.RoleUtils;
import app.text.MessageFormatter;
import text.StringDecoder;

public final class PrivateRoomFollowAction$FollowWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 on first entry, 1 after requestCallData suspends, 2 after syncUserInfo
     * suspends; any other value throws IllegalStateException.
     */
    public int label;
    /**
     * Holds the fetched user across the syncUserInfo suspension so the label 2 branch can still
     * read its role for analytics.
     */
    public UserInfo userInfo;
    public final PrivateRoomTitleFragment context;
    public final String uid;
    public final boolean isFollow;

    public PrivateRoomFollowAction$FollowWorker(PrivateRoomTitleFragment context, String uid, boolean isFollow, Continuation<? super PrivateRoomFollowAction$FollowWorker> completion) {
        super(2, (Continuation) completion);
        this.context = context;
        this.uid = uid;
        this.isFollow = isFollow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each launch gets a fresh instance with the same fragment, uid and isFollow, so label and
        // userInfo start from their defaults.
        return (Continuation<Unit>) (Continuation) new PrivateRoomFollowAction$FollowWorker(context, uid, isFollow, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrivateRoomFollowAction$FollowWorker) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons b = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String uid = this.uid;
        PrivateRoomTitleFragment context = this.context;
        UserInfo localUserInfo;
        synced: {
            Object loaded;
            if (label != 0) {
                if (label != 1) {
                    if (label != 2) {
                        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // Resumed after syncUserInfo: the user saved before suspending is restored,
                    // and any failure the sync delivered is rethrown.
                    localUserInfo = this.userInfo;
                    ResultKt.throwOnFailure(result);
                    break synced;
                }
                ResultKt.throwOnFailure(result);
                // Resumed after requestCallData: the value it resumed with is handled below
                // exactly like a direct return.
                loaded = result;
            } else {
                ResultKt.throwOnFailure(result);
                ImageView followButton = context.followButton;
                if (followButton == null) {
                    followButton = null;
                }
                // The button is hidden before any lookup or network call, so it stays hidden even
                // if a later step throws.
                ViewUtils.makeGone(followButton);
                AppJoint.Companion.getClass();
                Object requestListener = AppJoint.b5.b5(CallSessionListener.class);
                if (requestListener == null) {
                    StringBuilder sb = new StringBuilder();
                    String message = MessageFormatter.format("Nee$d i%mpl& ", sb, CallSessionListener.class, " in$ter%fac&e");
                    throw new IllegalStateException(message.toString());
                }
                CallSessionListener requestSession = (CallSessionListener) requestListener;
                this.label = 1;
                loaded = requestSession.requestCallData(uid, this);
                // COROUTINE_SUSPENDED means requestCallData will resume this object later with
                // label 1; any other value is its result and falls through.
                if (loaded == b) {
                    return b;
                }
            }
            localUserInfo = (UserInfo) loaded;
            // A null result skips the status update and the sync, and localUserInfo stays null, so
            // the analytics role falls back to its default below.
            if (localUserInfo != null) {
                localUserInfo.setFollowStatus(androidx.lifecycle.gJ.n(localUserInfo.getFollowStatus()));
                AppJoint.Companion.getClass();
                Object syncListener = AppJoint.b5.b5(CallSessionListener.class);
                if (syncListener == null) {
                    StringBuilder sb = new StringBuilder();
                    String message = MessageFormatter.format("Nee$d i%mpl& ", sb, CallSessionListener.class, " in$ter%fac&e");
                    throw new IllegalStateException(message.toString());
                }
                CallSessionListener syncSession = (CallSessionListener) syncListener;
                // Saved before suspending because locals do not survive a suspension; the label 2
                // branch reads it back.
                this.userInfo = localUserInfo;
                this.label = 2;
                if (syncSession.syncUserInfo(localUserInfo, this) == b) {
                    return b;
                }
            }
        }
        UserInfo userInfo = new UserInfo();
        chat.beltevik.videocall.data.model.user.UserInfo anchorInfo = context.anchorInfo;
        // String.valueOf on a null Long gives the text null, so with no anchorInfo the event's uid
        // is that text; an anchor uid of 42 gives 42.
        Long uidLong = anchorInfo != null ? new Long(anchorInfo.getUid()) : null;
        userInfo.setUid(String.valueOf(uidLong));
        chat.beltevik.videocall.data.model.user.UserInfo anchorInfo2 = context.anchorInfo;
        String nickname;
        // Nickname and avatar each fall back to a decoded default when the anchor or that field is
        // null.
        if (anchorInfo2 == null || (nickname = anchorInfo2.getNickname()) == null) {
            nickname = StringDecoder.decode("");
        }
        userInfo.setNickName(nickname);
        chat.beltevik.videocall.data.model.user.UserInfo anchorInfo3 = context.anchorInfo;
        String avatar;
        if (anchorInfo3 == null || (avatar = anchorInfo3.getAvatar()) == null) {
            avatar = StringDecoder.decode("");
        }
        userInfo.setAvatarUrl(avatar);
        EventBus eventBus = EventBus.instance;
        // The event pairs the uid and isFollow flag this worker was given with the anchor snapshot
        // built above.
        EventBus.post(new LiveFollowUpdateEvent(uid, isFollow, userInfo));
        String tag = StringDecoder.decode("pri$vat%e_r&oom'_ba(nne)r_f*oll+ow");
        String roleKey = RoleUtils.getRoleKey();
        String statUserRole;
        if (localUserInfo != null) {
            statUserRole = localUserInfo.getStatUserRole();
        } else {
            statUserRole = null;
        }
        String statRole = statUserRole == null ? StringDecoder.decode("") : statUserRole;
        LiveRoomViewModel roomViewModel = context.roomViewModel;
        if (roomViewModel == null) {
            roomViewModel = null;
        }
        // Reported under the same tag string the follow request sent, with the role from the
        // fetched user and the room info from the fragment's view model.
        AnalyticsReporter.reportFollow(tag, roleKey, statRole, roomViewModel.getRoomInfo(), StringDecoder.decode("3"), this.uid);
        return Unit.INSTANCE;
    }
}
