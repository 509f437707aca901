/*
 * Loads a user's profile in two steps and publishes each result to ContentViewModel.userInfoState.
 * First UserRepository.getCachedUser is asked, and any user it returns is posted. Then
 * UserRepository.getUserWithDefaults$default is called, and its user gets a live id taken from its
 * live channel info before replacing the first value. Labels 1 and 2 mark the two suspension
 * points, and there is no try block, so failures propagate to the caller's coroutine.
 */
package app.main2;

import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.account3.UserRepository;

public final class LiveChannelLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $userId;
    public int label;
    public final ContentViewModel this$0;

    public LiveChannelLoadTask(String str, ContentViewModel contentViewModel, Continuation<? super LiveChannelLoadTask> continuation) {
        super(2, (Continuation) continuation);
        this.$userId = str;
        this.this$0 = contentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LiveChannelLoadTask(this.$userId, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LiveChannelLoadTask) (Object) create(obj, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        String userId = this.$userId;
        ContentViewModel contentViewModel = this.this$0;
        // First shows the cached user, then the freshly loaded one
        loaded: {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    ResultKt.throwOnFailure(obj);
                    // Resuming at state 2 skips the cache step and goes straight to handling the
                    // second lookup's result.
                    break loaded;
                }
                // At state 1, obj holds the cache lookup result, which falls through to the code
                // below.
                ResultKt.throwOnFailure(obj);
            } else {
                ResultKt.throwOnFailure(obj);
                UserRepository userRepository = UserRepository.INSTANCE;
                this.label = 1;
                obj = userRepository.getCachedUser(userId, this);
                if (obj == suspended) {
                    return suspended;
                }
            }
            UserInfo cachedInfo = (UserInfo) obj;
            // If no cached user is found, nothing is posted at this stage, so observers see only
            // the second result.
            if (cachedInfo != null) {
                contentViewModel.userInfoState.setValue(cachedInfo);
            }
            UserRepository userRepository = UserRepository.INSTANCE;
            this.label = 2;
            obj = UserRepository.getUserWithDefaults$default(userRepository, userId, null, this, 6);
            if (obj == suspended) {
                return suspended;
            }
        }
        UserInfo userInfo = (UserInfo) obj;
        // A null second result posts nothing and leaves whatever the cache step posted in place.
        if (userInfo != null) {
            LiveChannelInfo liveChannelInfo = userInfo.getLiveChannelInfo();
            String str;
            // A missing channel info and a missing live id both fall back to the same
            // StringDecoder value.
            if (liveChannelInfo == null || (str = liveChannelInfo.getLiveId()) == null) {
                str = StringDecoder.decode("");
            }
            userInfo.setLiveId(str);
            contentViewModel.userInfoState.setValue(userInfo);
        }
        return Unit.INSTANCE;
    }
}
