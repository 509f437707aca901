/*
 * Runs when the background save flow fails. Its step field lets the handler suspend inside the
 * emit and finish the logging on resume. The level and room id it logs come from the
 * BackgroundLevelSaver run that built it.
 */
package app.liveroom;

import app.text.StringDecoder;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

// Flow catch handler: emits the finished state, then logs the save result
public final class BackgroundSaveErrorHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final int $level;

    public final String $roomId;

    /**
     * 0 before the emit, 1 once the emit has been started; any other value on resume throws.
     */
    public int step;

    public final LiveBagViewModel viewModel;

    public BackgroundSaveErrorHandler(
            final LiveBagViewModel viewModel,
            final String roomId,
            final int level,
            final kotlin.coroutines.Continuation<? super BackgroundSaveErrorHandler> continuation
    ) {
        super(3, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = viewModel;
        this.$roomId = roomId;
        this.$level = level;
    }

    @Override
    public final Object invoke(final Object collectorObj, final Object causeObj, final Object continuationObj) {
        final FlowCollector flowCollector = (FlowCollector) collectorObj;
        final Throwable t = (Throwable) causeObj;
        final kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) continuationObj;
        final int level = this.$level;
        // A fresh handler carrying the same level and room id is built for each failure, so step
        // starts at 0 each time.
        return new BackgroundSaveErrorHandler(viewModel, this.$roomId, level, continuation).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final int step = this.step;
        if (step != 0) {
            if (step != 1) {
                throw new IllegalStateException(StringDecoder.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(o);
        } else {
            kotlin.ResultKt.throwOnFailure(o);
            final MutableSharedFlow<PkRoomState> bagEvents = viewModel.bagEvents;
            final PkRoomState.Started.Ending.Finished instance = PkRoomState.Started.Ending.Finished.INSTANCE;
            // Set before emit so that a suspended emit resumes at step 1 and goes straight to the
            // logging.
            this.step = 1;
            if (bagEvents.emit((PkRoomState) instance, this) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
        }
        // Reached both directly and after a resume; this result label differs from the success and
        // low-level labels used elsewhere, which tells this outcome apart in the event.
        BackgroundLevelSaver.logSaveEvent(this.$level, this.$roomId, StringDecoder.AppUtils.stripNoiseChars("oth$er"));
        return kotlin.Unit.INSTANCE;
    }
}
