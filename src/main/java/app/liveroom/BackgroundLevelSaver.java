/*
 * Runs one save of a room background for the current user as a resumable coroutine, with step
 * recording where to pick up after a suspension. It first checks the user's level against
 * requiredLevel. A user below it gets a cancelled state on the view model's bagEvents and one
 * event log, and no request is sent. Otherwise it collects the save request through
 * BackgroundSaveErrorHandler and BackgroundSaveCollector, which publish their own states and log
 * through logSaveEvent, and then restarts the background list load held in loadJob.
 */
package app.liveroom;

import androidx.lifecycle.ViewModelKt;
import app.mode.AppMode;
import app.analytics.EventLogger;
import app.handlers.LogFormat;
import app.account3.Session;
import app.text.StringDecoder;
import app.util3.AppLogger;
import app.videocall.bridge.VideoCallBridge;
import analytics.params.FormatHelper;
import analytics.sender.ShowOptions;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import kotlinx.coroutines.flow.Flow;
import app.liveroom.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BackgroundLevelSaver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Holds the user's level across the suspension in the low-level branch so that the resumed
     * call can still log it.
     */
    public int level;

    public final String roomId;

    /**
     * Resume point: 0 before the first run, 1 while the cancelled state is being emitted, 2 while
     * the save flow is being collected; any other value throws.
     */
    public int step;

    public final LiveBagViewModel viewModel;

    /**
     * Unboxed for the level comparison, so it must be non-null once user info has been found.
     */
    public final Integer requiredLevel;

    public BackgroundLevelSaver(
            final String roomId,
            final Integer requiredLevel,
            final LiveBagViewModel viewModel,
            final kotlin.coroutines.Continuation<? super BackgroundLevelSaver> continuation
    ) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.roomId = roomId;
        this.requiredLevel = requiredLevel;
        this.viewModel = viewModel;
    }

    /**
     * Builds one analytics event with a fixed event name and action, a role label chosen by
     * AppMode.hasRole(), the background id s, the level n as text and the result label s2, then
     * hands it to ShowOptions with false and 3.
     */
    public static void logSaveEvent(final int n, final String s, final String s2) {
        EventLogger eventLogger = new EventLogger(StringDecoder.AppUtils.stripNoiseChars("roo$m_b%ack&gro'und"));
        FormatHelper.SizeUtils.putTwoTranslated("eve$nt_%act&ion", eventLogger, StringDecoder.AppUtils.stripNoiseChars("sav$e"), "rol$e", StringDecoder.AppUtils.stripNoiseChars(AppMode.hasRole() ? "anc$hor" : "use$r"));
        FormatHelper.SizeUtils.putTwoTranslated("bac$kgr%oun&d_i'd", eventLogger, s, "wea$lth%_le&vel", String.valueOf(n));
        eventLogger.putParam(StringDecoder.AppUtils.stripNoiseChars("res$ult"), s2);
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object obj, final kotlin.coroutines.Continuation<?> continuation) {
        // Copies roomId, requiredLevel and viewModel into a fresh instance whose step starts at 0,
        // so each invocation runs the whole sequence from the start.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new BackgroundLevelSaver(this.roomId, this.requiredLevel, viewModel, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((BackgroundLevelSaver) (Object) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final int step = this.step;
        LiveBagViewModel viewModel = this.viewModel;
        String roomId = this.roomId;
        if (step != 0) {
            if (step == 1) {
                final int level = this.level;
                kotlin.ResultKt.throwOnFailure(o);
                // Resumed after the cancelled state was emitted: logs with the level saved before
                // suspending, then ends without reloading the list.
                logSaveEvent(level, roomId, StringDecoder.AppUtils.stripNoiseChars("ins$uff%ici&ent'_le(vel"));
                return kotlin.Unit.INSTANCE;
            }
            if (step != 2) {
                throw new IllegalStateException(StringDecoder.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed after the save flow finished; execution falls through to the reload below.
            kotlin.ResultKt.throwOnFailure(o);
        } else {
            kotlin.ResultKt.throwOnFailure(o);
            final AppLogger instance = AppLogger.instance;
            final String logTag = StringDecoder.AppUtils.stripNoiseChars("Roo$mBa%ckg&rou'ndV(iew)Mod*el");
            final StringBuilder message = new StringBuilder();
            LogFormat.appendParts("set$Bac%kgr&oun'd ", message, roomId, ", ");
            instance.d(logTag, message.append(this.requiredLevel).toString());
            final UserProperties currentUserInfo = Session.AccountRepository.getCurrentUserInfo();
            // With no user info, nothing is emitted, logged or reloaded.
            if (currentUserInfo == null) {
                return kotlin.Unit.INSTANCE;
            }
            final int levelV2 = currentUserInfo.getLevelV2();
            // Example: level 3 against a requirement of 5 takes this branch; level 5 against 5
            // does not, since only a strictly lower level is refused.
            if (levelV2 < (int) this.requiredLevel) {
                final MutableSharedFlow<PkRoomState> bagEvents = viewModel.bagEvents;
                final PkRoomState.Started.Ending.Cancelled instance2 = PkRoomState.Started.Ending.Cancelled.INSTANCE;
                // Both fields are written before emit so that a suspended emit resumes in the
                // step-1 branch with the level at hand.
                this.level = levelV2;
                this.step = 1;
                if (bagEvents.emit((PkRoomState) instance2, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
                logSaveEvent(levelV2, roomId, StringDecoder.AppUtils.stripNoiseChars("ins$uff%ici&ent'_le(vel"));
                return kotlin.Unit.INSTANCE;
            } else {
                final kotlin.Lazy lazyBridge = VideoCallBridge.lazyBridge;
                final Flow flow = FlowKt.catch_(VideoCallBridge.getService().wearItem(StringDecoder.AppUtils.stripNoiseChars("roo$m_b%ack&gro'und"), roomId, viewModel.getTargetId()), new BackgroundSaveErrorHandler(viewModel, roomId, levelV2, null));
                final BackgroundSaveCollector<Object> collector = new BackgroundSaveCollector<>(viewModel, roomId, levelV2);
                this.step = 2;
                if (flow.collect(collector, this) == coroutine_SUSPENDED) {
                    return coroutine_SUSPENDED;
                }
            }
        }
        final LiveBagViewModel liveBagViewModel = viewModel;
        final kotlinx.coroutines.Job loadJob = liveBagViewModel.loadJob;
        // Cancels the previous list load before its reference is replaced, so the old job is not
        // left running without a reference.
        if (loadJob != null) {
            loadJob.cancel(null);
        }
        liveBagViewModel.loadJob = kii.dq_2.aM(ViewModelKt.getViewModelScope(liveBagViewModel), null, null, new RoomBackgroundLoader(viewModel, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
