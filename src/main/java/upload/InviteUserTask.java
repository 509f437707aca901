/*
 * Coroutine body, run on the main dispatcher by DelayedJoinTask, that reacts to a fetched
 * UserDetail. It shows the detail's message as a short toast when it is non-empty, then routes by
 * the user's real online status. A user in a live room or on the mic goes to
 * GameController.startGameWithDefaults, using a UserInfo that carries uid and liveId. Any other
 * status, including a missing one, opens the invite page through ProfileLauncher with
 * FollowRelation.MoneyInvite. It never suspends, so it keeps no resume label.
 */
package upload;

import android.content.Context;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import com.beltevik.lib.appjoint.AppJoint;

import app.account6.UserInfo3;
import app.account6.UserOnlineStatus;
import app.account6.UserOnlineStatusInfo;

import api.UserDetail;

import app.call2.GameController;

import app.galvivia.FollowRelation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.profile.ProfileLauncher;

import app.text.MessageFormatter;
import text.StringDecoder;

import app.util3.ToastUtils;

public final class InviteUserTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UserDetail userDetail;
    public final Context context;

    public InviteUserTask(UserDetail userDetail, Context context, Continuation<? super InviteUserTask> continuation) {
        super(2, (Continuation) continuation);
        this.userDetail = userDetail;
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InviteUserTask(userDetail, context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((InviteUserTask) (Object) create(a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        UserOnlineStatus status = null;
        UserDetail detail = userDetail;
        String message;
        if (detail != null) {
            message = detail.getMessage();
        } else {
            message = null;
        }
        // A null detail or null message falls back to a stripNoiseChars string, and the toast
        // below fires only when the resulting text is non-empty.
        if (message == null) {
            message = StringDecoder.stripNoiseChars("");
        }

        if (message.length() > 0) {
            ToastUtils.showShortText(message);
        }

        // Without a detail or its UserInfo, nothing happens after the toast.
        if (detail != null) {
            UserInfo3 userInfo = detail.getUserInfo();
            if (userInfo != null) {
                Context ctx = context;
                UserOnlineStatusInfo statusInfo = userInfo.getUserOnlineStatusInfo();
                // status stays null when there is no status info; null matches neither INLIVE nor
                // INMIC, so it takes the invite-page branch.
                if (statusInfo != null) {
                    status = statusInfo.getRealStatus();
                }
                UserOnlineStatus inLive = UserOnlineStatus.USER_ONLINE_STATUS_INLIVE;
                if (status != inLive && status != UserOnlineStatus.USER_ONLINE_STATUS_INMIC) {
                    FollowRelation relation = FollowRelation.MoneyInvite;
                    // Passes the uid as a decimal string, e.g. 12345 becomes "12345".
                    ProfileLauncher.openInvite(ctx, String.valueOf(userInfo.getUid()), relation, null, null, null, 56);
                } else {
                    // 0 when the user is in a live room, 2 when on the mic
                    int roomMode = status == inLive ? 0 : 2;
                    Object service = AppJoint.b5.b5(GameController.class);
                    // A missing GameController is a hard failure: an IllegalStateException built
                    // around the class name is thrown, with no fallback to the invite page.
                    if (service == null) {
                        String errorMessage = MessageFormatter.appendClassMessage("Nee$d i%mpl& ", new StringBuilder(), GameController.class, " in$ter%fac&e");
                        throw new IllegalStateException(errorMessage.toString());
                    }

                    GameController controller = (GameController) service;
                    // The UserInfo handed to the game flow carries only the uid and liveId, both
                    // copied from the fetched detail.
                    UserInfo info = new UserInfo();
                    info.setUid(String.valueOf(userInfo.getUid()));
                    info.setLiveId(detail.getLiveId());
                    GameController.DefaultImpls.startGameWithDefaults(controller, ctx, info,
                            StringDecoder.stripNoiseChars("fro$m_m%one&y_i'nvi(te"), roomMode, null, 0, null, null, null, 496);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
