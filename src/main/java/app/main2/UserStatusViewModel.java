/*
 * Shared state for the user screen. userId chooses the user, userStatus and greetingResult carry
 * the outputs, and greetingInProgress lets SendGreetingCoroutine run one greeting at a time.
 * refresh registers an ErrorLogListener in FollowRepository's listener list and launches
 * UserHomeLoadTask. The static helpers serve the coroutines: refreshUserStatus fetches and posts
 * one user's status, updateAnchorUid fills in the channel's anchor uid, and reportGreetResult
 * sends the greeting analytics event.
 */
package app.main2;

import analytics.keys.ParamKeys;
import analytics.params.ComposeMeasureHelper;
import analytics.sender.ShowOptions;
import androidx.lifecycle.MutableLiveData;
import app.analytics.EventLogger;
import app.abtest.FollowRepository;
import app.account3.UserStatusRepository;
import app.text.FailureLog;
import app.text.StringDecoder;
import app.ui2.MainThreadViewModel;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserStatus;
import chat.beltevik.videocall.lib_commons.model.live.LiveChannelInfo;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.BuildersKt;
import scope.ViewModelScopes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

// Holds the shown user's status and the result of sending a greeting to that user.
public final class UserStatusViewModel extends MainThreadViewModel<UserInfo> {
    /**
     * Must be set before refresh or launchLoad; while it is null no load is launched.
     */
    public String userId;
    /**
     * Set by SendGreetingCoroutine before its request and cleared when that run ends; a run that
     * finds it set does nothing.
     */
    public boolean greetingInProgress;
    public final UserStatusRepository userInfoFetcher = new UserStatusRepository();
    public final androidx.lifecycle.MutableLiveData<UserStatus> userStatus;
    public final MutableLiveData<String> greetingResult;
    /**
     * Kept as one instance so refresh can avoid adding it twice and unregisterListener can remove
     * it.
     */
    public final ErrorLogListener listener;

    public UserStatusViewModel() {
        new MutableLiveData<>();
        this.userStatus = new androidx.lifecycle.MutableLiveData<>();
        new MutableLiveData<>();
        this.greetingResult = new MutableLiveData<>();
        this.listener = new ErrorLogListener();
    }

    // Fetches the status of one user and publishes it to userStatus
    public static final Object refreshUserStatus(UserStatusViewModel viewModel, String userId, Continuation continuation) {
        RefreshStatusContinuation frame;
        resolved: {
            if (continuation instanceof RefreshStatusContinuation) {
                frame = (RefreshStatusContinuation) continuation;
                int frameLabel = frame.label;
                // A frame passed back in with the sign bit of its label set is being resumed: the
                // bit is cleared and the frame reused, e.g. 0x80000001 becomes 1.
                if ((frameLabel & 0x80000000) != 0) {
                    frame.label = frameLabel - Integer.MIN_VALUE;
                    break resolved;
                }
            }
            // Any other continuation is the caller's, so a new frame wraps it.
            frame = new RefreshStatusContinuation(viewModel, continuation);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        done: {
            Exception error;
            failed: {
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // Takes the arguments from the frame, where they were saved before suspending.
                    userId = frame.userId;
                    viewModel = frame.viewModel;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        UserStatusRepository repository = viewModel.userInfoFetcher;
                        List ids = Collections.singletonList(userId);
                        // Saved so a resumed call can restore them from the frame.
                        frame.viewModel = viewModel;
                        frame.userId = userId;
                        frame.label = 1;
                        result = repository.fetchStatuses(ids, -1L, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    String id = userId;
                    HashMap statuses = (HashMap) result;
                    // A null map posts nothing; a map without this user posts a status with null
                    // online and busy values and status 0.
                    if (statuses != null) {
                        UserStatus status = (UserStatus) statuses.get(id);
                        LiveChannelInfo liveChannelInfo;
                        if (status != null) {
                            liveChannelInfo = status.getLiveChannelInfo();
                        } else {
                            liveChannelInfo = null;
                        }
                        updateAnchorUid(id, liveChannelInfo);
                        UserStatus updated = new UserStatus(id, status != null ? status.isOnline() : null,
                                status != null ? status.isBusy() : null, 0, status != null ? status.getUserStatus() : 0,
                                status != null ? status.getLivePlayUrl() : null, liveChannelInfo, false, 128, null);
                        viewModel.userStatus.postValue(updated);
                    }
                    // Skips the failure log; this is the normal exit, including when nothing was
                    // posted.
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            AppLogger logger = AppLogger.INSTANCE;
            String tag = StringDecoder.stripNoiseChars("Use$rIn%foV&M");
            FailureLog.log("loa$dUs%erS&tat'us (fai)l:", new StringBuilder(), error, logger, tag);
        }
        return Unit.INSTANCE;
    }

    /**
     * The status goes through String.valueOf, so a null status is sent as the text null.
     */
    public static final void reportGreetResult(UserStatusViewModel viewModel, String targetUid, Integer status, String msg) {
        EventLogger event = new EventLogger(StringDecoder.stripNoiseChars("inf$o_g%ree&t_s'end(_re)sul*t"));
        event.putParam(ParamKeys.putAndGetNext("tar$get%_ui&d", event, targetUid, "sta$tus"), String.valueOf(status));
        event.putParam(StringDecoder.stripNoiseChars("msg"), msg);
        ShowOptions.DEFAULTS.invokeWithDefaults(event, false, 3);
    }

    // Uses the real anchor uid when positive, otherwise the given user id
    public static void updateAnchorUid(String userId, LiveChannelInfo info) {
        // A null channel is left alone. Worked cases: real uid "456" sets 456; real uid "0" or
        // null with user id "123" sets 123; both missing sets 0.
        if (info != null) {
            try {
                String realAnchorUid = info.getRealAnchorUid();
                int fallback = 0;
                int parsed;
                if (realAnchorUid != null) {
                    parsed = Integer.parseInt(realAnchorUid);
                } else {
                    parsed = 0;
                }
                info.setAnchorUid(parsed <= 0 ? userId != null ? Integer.parseInt(userId) : fallback : parsed);
            } catch (Exception e) {
                AppLogger logger = AppLogger.INSTANCE;
                String tag = StringDecoder.stripNoiseChars("Use$rIn%foV&M");
                ComposeMeasureHelper.logException("upd$ate%Liv&eAn'cho(rUi)d e*rro+r ", new StringBuilder(), e, logger, tag);
            }
        }
    }

    @Override
    public final void unregisterListener() {
        // Pairs with refresh, which adds the same listener.
        FollowRepository.listeners.remove(listener);
    }

    @Override
    public final void refresh() {
        ArrayList listeners = FollowRepository.listeners;
        ErrorLogListener listener = this.listener;
        // The contains check keeps repeated refreshes from adding the listener more than once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        launchLoad(true, true);
    }

    public final void launchLoad(boolean first, boolean second) {
        String userId = this.userId;
        if (userId != null) {
            // Runs in this view model's scope, passing userId, this and both flags to
            // UserHomeLoadTask.
            BuildersKt.launch$default(ViewModelScopes.of(this), null, null,
                    new UserHomeLoadTask(first, userId, true, this, second, null), 3, null);
        }
    }
}
