/*
 * A coroutine that decides whether to open a user's profile screen, then does so on the main
 * dispatcher. It fetches the user by id up to four times, once before each account-kind check, and
 * the first flag found set ends the block with Unit. It then reads the call manager's private
 * state and the shared Anchor.anchorTime. Only when both allow it does it stamp the time and run
 * UserEntryLauncher through withContext on MainDispatcher. The state field tracks which lookup or
 * launch the block is suspended in.
 */
package app.galvivia;

import android.content.Context;

import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import app.account3.UserRepository;
import anchor.Anchor;
import app.call.report.CallStateManager;
import text.StringDecoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.CoroutineContext;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import dispatch.MainDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.ResultKt;
import usertab.UserInfoTab;
import kotlin.Unit;

/**
 * Looks the user up and opens their profile unless the user is an official, campaign,
 * interactive or game account, a private call is active, or a profile was opened within
 * the last second.
 */
public final class UserEntryCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final String $from;
    public final FollowRelation $historyEntity;
    public final String $linkUrl;
    public final String $parentAvatar;
    public final UserInfoTab $tabEvent;
    /**
     * 0 means fresh. 1 to 4 mean suspended in the lookup before the official, campaign,
     * interactive or game check. 5 means suspended in the launch.
     */
    public int state;

    /**
     * The constructor order differs from the field order: the second string becomes $parentAvatar
     * and the third becomes $linkUrl.
     */
    public UserEntryCheck(Context context, FollowRelation contactRepository, UserInfoTab callStateTransition, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.$from = str;
        this.$context = context;
        this.$historyEntity = contactRepository;
        this.$parentAvatar = str2;
        this.$linkUrl = str3;
        this.$tabEvent = callStateTransition;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserEntryCheck) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Values are passed in constructor order, so each field keeps its value in the copy.
        return (Continuation<Unit>) (Continuation) new UserEntryCheck(this.$context, this.$historyEntity, this.$tabEvent, this.$from, this.$parentAvatar, this.$linkUrl, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // $from is the user id given to every lookup and put into the launcher.
        String str = this.$from;
        // A resumed state continues with the check that follows the lookup it was waiting for
        checkGame: {
            checkInteractive: {
                checkCampaign: {
                    if (i != 0) {
                        if (i != 1) {
                            if (i != 2) {
                                if (i != 3) {
                                    if (i != 4) {
                                        if (i != 5) {
                                            // Any state outside 0 to 5 throws.
                                            throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                                        }
                                        ResultKt.throwOnFailure(obj);
                                        // State 5 means the launch has already completed, so only
                                        // its result is checked.
                                        return Unit.INSTANCE;
                                    }
                                    ResultKt.throwOnFailure(obj);
                                    break checkGame;
                                }
                                ResultKt.throwOnFailure(obj);
                                break checkInteractive;
                            }
                            ResultKt.throwOnFailure(obj);
                            break checkCampaign;
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        UserRepository userRepository = UserRepository.instance;
                        this.state = 1;
                        obj = userRepository.getUser(str, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    UserProperties userInfo = (UserInfo) obj;
                    // A null user matches none of the account kinds, so the checks carry on.
                    if (userInfo != null && userInfo.isOfficialUser()) {
                        return Unit.INSTANCE;
                    }
                    // The user is fetched again for each check instead of reusing the previous
                    // lookup's result.
                    UserRepository userRepository2 = UserRepository.instance;
                    this.state = 2;
                    obj = userRepository2.getUser(str, this);
                    if (obj == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                UserProperties userInfo2 = (UserInfo) obj;
                if (userInfo2 != null && userInfo2.isCampaignUser()) {
                    return Unit.INSTANCE;
                }
                UserRepository userRepository3 = UserRepository.instance;
                this.state = 3;
                obj = userRepository3.getUser(str, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            UserProperties userInfo3 = (UserInfo) obj;
            if (userInfo3 != null && userInfo3.isInteractiveUser()) {
                return Unit.INSTANCE;
            }
            UserRepository userRepository4 = UserRepository.instance;
            this.state = 4;
            obj = userRepository4.getUser(str, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        UserProperties userInfo4 = (UserInfo) obj;
        if (userInfo4 != null && userInfo4.isGameUser()) {
            return Unit.INSTANCE;
        }
        CallStateManager callStateManager = CallStateManager.instance;
        // This is read only after all four lookups have finished, so it reflects the state at that
        // moment.
        if (CallStateManager.InstanceHolder.getInstance().privateState.get()) {
            return Unit.INSTANCE;
        }
        // Ignore repeated opens within one second
        if (System.currentTimeMillis() - Anchor.anchorTime < 1000L) {
            return Unit.INSTANCE;
        }
        // The stamp is written only when the open goes ahead, so a dropped tap does not extend the
        // window. Example: an open at 5000 ms stamps 5000. A tap at 5600 gives 600 < 1000 and is
        // dropped, while one at 6100 gives 1100 and opens.
        Anchor.anchorTime = System.currentTimeMillis();
        CoroutineDispatcher ioDispatcher = Dispatchers.IO;
        CoroutineContext coroutineContext = MainDispatcher.INSTANCE;
        Context context = this.$context;
        String from = this.$from;
        FollowRelation contactRepository = this.$historyEntity;
        String parentAvatar = this.$parentAvatar;
        String linkUrl = this.$linkUrl;
        UserInfoTab callStateTransition = this.$tabEvent;
        // The launcher receives the six captured values in its own constructor order.
        UserEntryLauncher userEntryLauncher = new UserEntryLauncher(context, contactRepository, callStateTransition, from, parentAvatar, linkUrl, null);
        this.state = 5;
        // The state is set to 5 first, so a suspended launch resumes in the finished branch.
        // withContext runs UserEntryLauncher in MainDispatcher's context and waits for it to
        // finish.
        if (CoroutineLauncher.withContext(coroutineContext, userEntryLauncher, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
