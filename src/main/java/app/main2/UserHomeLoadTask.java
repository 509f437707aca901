/*
 * Loads a user's home profile into UserStatusViewModel.liveData in up to three suspending steps.
 * There is an optional cache step, and then UserRepository.fetchUser is called with a fixed source
 * string and the $showHome flag. The fetched user gets a live id taken from its live channel info
 * and is posted. If $loadTags is set and the user has interest tags, a DoubleTimeCounter built
 * from those tags runs on the default dispatcher through withContext. Labels 1, 2 and 3 mark the
 * suspension points, and with no try block, errors reach the caller's coroutine.
 */
package app.main2;

import app.text.LogHelper;
import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import app.account3.UserRepository;
import app.chat.ui.DoubleTimeCounter;

import java.util.List;

public final class UserHomeLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $isLogin;
    public final boolean $loadTags;
    public final boolean $showHome;
    public final String $userId;
    public int label;
    public final UserStatusViewModel this$0;

    public UserHomeLoadTask(boolean z, String str, boolean z2, UserStatusViewModel userStatusViewModel, boolean z3, Continuation<? super UserHomeLoadTask> continuation) {
        super(2, (Continuation) continuation);
        this.$isLogin = z;
        this.$userId = str;
        this.$showHome = z2;
        this.this$0 = userStatusViewModel;
        this.$loadTags = z3;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UserHomeLoadTask(this.$isLogin, this.$userId, this.$showHome, this.this$0, this.$loadTags, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((UserHomeLoadTask) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        UserStatusViewModel userStatusViewModel = this.this$0;
        String userId = this.$userId;
        fetched: {
            // The cached user is only shown first when $isLogin is set
            cacheChecked: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                            }
                            ResultKt.throwOnFailure(obj);
                            // Resuming after the tag step ends the task; nothing more is posted.
                            return Unit.INSTANCE;
                        }
                        ResultKt.throwOnFailure(obj);
                        // Resuming at state 2 skips the cache step and goes straight to handling
                        // the fetched user.
                        break fetched;
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    if (!this.$isLogin) {
                        // Without $isLogin the cache lookup is skipped entirely, but the fetch
                        // below still runs.
                        break cacheChecked;
                    }
                    UserRepository userRepository = UserRepository.INSTANCE;
                    this.label = 1;
                    obj = userRepository.getCachedUser(userId, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                UserInfo cachedInfo = (UserInfo) obj;
                if (cachedInfo != null) {
                    userStatusViewModel.liveData.setValue(cachedInfo);
                }
            }
            String tag = StringDecoder.decode("Use$rIn%foV&M");
            // The user id is logged under a fixed tag just before the fetch starts.
            LogHelper.logValue("get$Net%Wor&kUs'er1( ", new StringBuilder(), userId, tag);
            UserRepository userRepository = UserRepository.INSTANCE;
            String source = StringDecoder.decode("hom$epa%ge_&sho'w");
            this.label = 2;
            // In this call the continuation is passed before the $showHome flag, not last.
            obj = userRepository.fetchUser(userId, source, this, this.$showHome);
            if (obj == suspended) {
                return suspended;
            }
        }
        UserInfo userInfo = (UserInfo) obj;
        // A null fetched user posts nothing and skips the tag step.
        if (userInfo != null) {
            LiveChannelInfo liveChannelInfo = userInfo.getLiveChannelInfo();
            String liveId;
            if (liveChannelInfo == null || (liveId = liveChannelInfo.getLiveId()) == null) {
                liveId = StringDecoder.decode("");
            }
            userInfo.setLiveId(liveId);
            userStatusViewModel.liveData.setValue(userInfo);
            // The tag step starts only after the fetched user is posted, so observers get the
            // profile before that work finishes.
            if (this.$loadTags) {
                List<String> interestTags = userInfo.getInterestTags();
                if (interestTags != null) {
                    this.label = 3;
                    // withContext suspends this task until the block finishes on
                    // Dispatchers.Default. Label 3 makes the resume go straight to the end.
                    if (BuildersKt.withContext(Dispatchers.getDefault(), new DoubleTimeCounter(interestTags, null), this) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
