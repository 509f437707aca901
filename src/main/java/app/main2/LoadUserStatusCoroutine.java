/*
 * Loads one user through UserRepository, turns the result into a UserStatus and posts it to the
 * view model. It then awaits refreshUserStatus, which fetches the status again and posts it a
 * second time. The label field records the step to resume at: 0 at the start, 1 after getUser, 2
 * after the refresh. Exceptions from the request, the mapping or the refresh are logged, and
 * nothing further is posted.
 */
package app.main2;

import app.account3.UserRepository;
import app.text.FailureLog;
import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserStatus;
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;
import chat.beltevik.videocall.lib_commons.model.live.LivePlayUrlEntity;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine: loads the user, publishes its status and then refreshes the status
public final class LoadUserStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set to 1 before getUser and to 2 before refreshUserStatus, so a resume continues after the
     * step that suspended.
     */
    public int label;
    public final String userId;
    public final UserStatusViewModel viewModel;

    public LoadUserStatusCoroutine(UserStatusViewModel viewModel, String userId, Continuation continuation) {
        super(2, continuation);
        this.userId = userId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        String userId = this.userId;
        // Fresh instance per invocation so each run starts at label 0 with the same view model and
        // user id.
        return (Continuation<Unit>) (Continuation) new LoadUserStatusCoroutine(viewModel, userId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadUserStatusCoroutine) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        UserStatusViewModel viewModel = this.viewModel;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        String userId = this.userId;
        done: {
            Exception error;
            failed: {
                Object userResult;
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                        }
                        try {
                            // Label 2 means the refresh has finished; only its failure is left to
                            // handle.
                            ResultKt.throwOnFailure(result);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        ResultKt.throwOnFailure(result);
                        // The resumed value is the UserInfo, which may be null.
                        userResult = result;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Use$rIn%foV&M"), StringDecoder.stripNoiseChars("loa$dUs%erS&tat'us"));
                    try {
                        UserRepository repository = UserRepository.INSTANCE;
                        this.label = 1;
                        // If getUser suspends, the coroutine resumes at the label-1 branch above
                        // with the user as result.
                        userResult = repository.getUser(userId, this);
                        if (userResult == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    UserInfo info = (UserInfo) userResult;
                    LivePlayUrlEntity playUrl = null;
                    LiveChannelInfo liveChannelInfo;
                    if (info != null) {
                        liveChannelInfo = info.getLiveChannelInfo();
                    } else {
                        liveChannelInfo = null;
                    }
                    // This sets the anchor uid on the same LiveChannelInfo object that the status
                    // below holds, so the posted status carries it.
                    UserStatusViewModel.updateAnchorUid(userId, liveChannelInfo);
                    // With a null user the status is still posted, with null online and busy
                    // values, status 0 and no play url or channel info.
                    UserStatus status = new UserStatus(this.userId, info != null ? info.isOnline() : null,
                            info != null ? info.isBusy() : null, 0, info != null ? info.getUserStatus() : 0,
                            info != null ? info.getLivePlayUrl() : playUrl, liveChannelInfo, false, 128, null);
                    viewModel.userStatus.postValue(status);
                    this.label = 2;
                    // This coroutine is passed as the continuation, so when the refresh finishes
                    // it resumes here at label 2.
                    if (UserStatusViewModel.refreshUserStatus(viewModel, userId, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            AppLogger logger = AppLogger.INSTANCE;
            String tag = StringDecoder.stripNoiseChars("Use$rIn%foV&M");
            // Reached for failures of the request, the mapping, the post or the refresh.
            FailureLog.log("loa$dUs%erS&tat'us (fai)l:", new StringBuilder(), error, logger, tag);
        }
        return Unit.INSTANCE;
    }
}
