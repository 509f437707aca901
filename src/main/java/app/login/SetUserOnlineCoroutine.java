/*
 * Sets a user's online flag and tells listeners about the change. It loads the user by id from
 * UserRepository, sets the online field from the boolean, saves the user, then calls onUserInfo on
 * each repository listener with that user. An unknown id (null user) ends the run without saving
 * or notifying. Label 1 resumes after the load and label 2 after the save.
 */
package app.login;

import app.account3.UserInfoCallback;
import app.account3.UserRepository;

import logging.ErrorLogHelper;

import app.text.AppUtils;

import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.UserInfo;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetUserOnlineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /**
     * Id used to look up the user.
     */
    public final String userId;

    /**
     * true selects the online code and false the offline code.
     */
    public final boolean online;

    /**
     * Keeps the user across the save suspension so the label 2 resume can notify with it.
     */
    public UserInfo userInfo;

    public SetUserOnlineCoroutine(String str, boolean z, Continuation<? super SetUserOnlineCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.userId = str;
        this.online = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies both arguments so that each run starts fresh at label 0.
        return (Continuation<Unit>) (Continuation) new SetUserOnlineCoroutine(this.userId, this.online, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it from label 0.
        return ((SetUserOnlineCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            UserRepository userRepository = UserRepository.INSTANCE;
            // label is set first so that a suspended lookup resumes in the label 1 branch with the
            // user in obj.
            this.label = 1;
            obj = userRepository.getUser(this.userId, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultKt.throwOnFailure(obj);
        } else if (i == 2) {
            // Resume after the save: the user comes from the field because locals do not survive
            // the suspension.
            UserInfo userInfo = this.userInfo;
            ResultKt.throwOnFailure(obj);
            UserRepository.INSTANCE.getClass();
            // Same notification loop as the direct path below; one listener throwing ends the run
            // and skips the remaining listeners.
            Iterator it = UserRepository.listeners.iterator();
            while (it.hasNext()) {
                try {
                    ((UserInfoCallback) it.next()).onUserInfo(userInfo);
                } catch (Exception e) {
                    AppLogger appLogger = AppLogger.instance;
                    String tag = AppUtils.decode("xhs$-lo%g");
                    ErrorLogHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e, appLogger, tag);
                    return Unit.INSTANCE;
                }
            }
            return Unit.INSTANCE;
        } else {
            throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // obj is the looked-up user from either the direct return or the label 1 resume.
        UserInfo userInfo2 = (UserInfo) obj;
        if (userInfo2 == null) {
            return Unit.INSTANCE;
        }
        // The flag selects between two fixed string codes, each passed through AppUtils.decode
        // before being stored.
        userInfo2.setOnline(AppUtils.decode(this.online ? "1" : "0"));
        UserRepository userRepository2 = UserRepository.INSTANCE;
        // Stored before suspending so the label 2 branch can notify with the same object.
        this.userInfo = userInfo2;
        this.label = 2;
        if (userRepository2.saveUserInfo(userInfo2, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        UserInfo userInfo3 = userInfo2;
        // Notify every registered listener; stop at the first failing one.
        UserRepository.INSTANCE.getClass();
        Iterator it2 = UserRepository.listeners.iterator();
        while (it2.hasNext()) {
            try {
                ((UserInfoCallback) it2.next()).onUserInfo(userInfo3);
            } catch (Exception e2) {
                AppLogger appLogger2 = AppLogger.instance;
                String tag2 = AppUtils.decode("xhs$-lo%g");
                ErrorLogHelper.logException("dq-$sec%uri&tyF'orE(ach) er*ror+ ", new StringBuilder(), e2, appLogger2, tag2);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
