/*
 * Fills the private room's two stage slots after yielding once to the dispatcher. It sets the left
 * and right background images, then reads the robot from the view model's callInfo and the caller
 * and callee from its lazy values. Who goes left and who goes right depends on whether the session
 * id belongs to the current user, whether interview mode is on and whether a robot exists. Each
 * chosen user is bound with PrivateVideoFragment.bindStageUser to that slot's name view and
 * avatar.
 */
package app.privateroom;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;
import chat.beltevik.videocall.data.model.privat.PrivateRoomUserInfo;
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.liveroom.PrivateRoomViewModel;
import app.mode.AppMode;
import text.StringDecoder;

public final class PrivateRoomUserInfoBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create from the value passed to invoke.
     */
    private Object scope;
    public int label;
    /**
     * Keeps the fragment across the yield, since locals are lost when the coroutine suspends.
     */
    public PrivateVideoFragment currentHolder;
    public final PrivateVideoFragment holder;

    public PrivateRoomUserInfoBinder(PrivateVideoFragment holder, Continuation<? super PrivateRoomUserInfoBinder> completion) {
        super(2, (Continuation) completion);
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PrivateRoomUserInfoBinder binder = new PrivateRoomUserInfoBinder(holder, (Continuation) completion);
        binder.scope = value;
        return (Continuation<Unit>) (Continuation) binder;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PrivateRoomUserInfoBinder) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PrivateVideoFragment fragment;
        CoroutineSingletons b = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed after the yield: the fragment comes back from currentHolder.
            fragment = this.currentHolder;
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            this.scope = (CoroutineScope) this.scope;
            fragment = this.currentHolder = holder;
            this.label = 1;
            // yield lets other queued coroutines run first; if it suspends, this object resumes
            // with label 1 and continues to the binding below.
            if (kotlinx.coroutines.YieldKt.yield(this) == b) {
                return b;
            }
        }
        View viewLeft = fragment.viewLeft;
        if (viewLeft == null) {
            viewLeft = null;
        }
        viewLeft.setBackgroundResource(chat.beltevik.videocall.R.mipmap.bg_private_left);
        View viewRight = fragment.viewRight;
        if (viewRight == null) {
            viewRight = null;
        }
        viewRight.setBackgroundResource(chat.beltevik.videocall.R.mipmap.bg_private_right);
        PrivateRoomViewModel callViewModel = fragment.privateRoomViewModel;
        if (callViewModel == null) {
            callViewModel = null;
        }
        PrivateRoomCallInfo callInfo = callViewModel.callInfo;
        // The robot is null when the view model has no callInfo or callInfo has no robot.
        PrivateRoomUserInfo robotInfo = callInfo != null ? callInfo.getRobotInfo() : null;
        PrivateRoomViewModel callerViewModel = fragment.privateRoomViewModel;
        if (callerViewModel == null) {
            callerViewModel = null;
        }
        PrivateRoomUserInfo callerInfo = callerViewModel.callerLazy.getValue();
        // A missing caller or callee ends the work after the backgrounds are set, leaving both
        // name and avatar slots unbound.
        if (callerInfo == null) {
            return Unit.INSTANCE;
        }
        PrivateRoomViewModel calleeViewModel = fragment.privateRoomViewModel;
        if (calleeViewModel == null) {
            calleeViewModel = null;
        }
        PrivateRoomUserInfo calleeInfo = calleeViewModel.calleeLazy.getValue();
        if (calleeInfo == null) {
            return Unit.INSTANCE;
        }
        TextView nameLeft = fragment.nameLeft;
        if (nameLeft == null) {
            nameLeft = null;
        }
        AvatarImageView avatarLeft = fragment.avatarLeft;
        if (avatarLeft == null) {
            avatarLeft = null;
        }
        PrivateRoomViewModel leftViewModel = fragment.privateRoomViewModel;
        if (leftViewModel == null) {
            leftViewModel = null;
        }
        // Left slot: the caller when the session is the current user; otherwise the robot, or the
        // callee when interview mode is on or no robot exists. Example: as the current user with
        // robot R and interview mode off, the caller goes left and R right; for another user's
        // session, R goes left and the caller right.
        boolean currentUser = leftViewModel.isCurrentUser(leftViewModel.sessionId);
        if (!currentUser) {
            if (!AppMode.isInterviewMode() && robotInfo != null) {
                calleeInfo = robotInfo;
            }
            callerInfo = calleeInfo;
        }
        PrivateVideoFragment.bindStageUser(fragment, nameLeft, avatarLeft, callerInfo);
        TextView nameRight = fragment.nameRight;
        if (nameRight == null) {
            nameRight = null;
        }
        AvatarImageView avatarRight = fragment.avatarRight;
        if (avatarRight == null) {
            avatarRight = null;
        }
        PrivateRoomViewModel rightViewModelField = fragment.privateRoomViewModel;
        PrivateRoomViewModel rightViewModel = rightViewModelField != null ? rightViewModelField : null;
        // Right slot: the caller when the session is not the current user. Otherwise it is
        // robotInfo, unless interview mode is on or there is no robot, in which case it is
        // calleeInfo.
        if (!rightViewModel.isCurrentUser(rightViewModel.sessionId)) {
            // The caller is read again from callerLazy here because the callerInfo local may have
            // been replaced for the left slot.
            calleeInfo = rightViewModel.callerLazy.getValue();
        } else {
            if (AppMode.isInterviewMode() || robotInfo == null) {
                robotInfo = calleeInfo;
            }
            calleeInfo = robotInfo;
        }
        PrivateVideoFragment.bindStageUser(fragment, nameRight, avatarRight, calleeInfo);
        return Unit.INSTANCE;
    }
}
