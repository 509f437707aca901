/*
 * Handles each value emitted by the background save request. It first emits an idle state on the
 * view model's bagEvents, then logs a success event with the level and room id it was built with.
 * logSuccess keeps its progress in a SaveCollectorContinuation frame, so it can suspend inside
 * emit and resume later.
 */
package app.liveroom;

import app.text.StringDecoder;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Collector called when the save request emits: publishes the idle state
 * and logs the success event.
 */
public final class BackgroundSaveCollector<T> implements FlowCollector {
    /**
     * The user's level passed in by BackgroundLevelSaver before saving; it is reported in the
     * success event.
     */
    public final int $level;

    public final String $roomId;

    public final LiveBagViewModel viewModel;

    public BackgroundSaveCollector(
            final LiveBagViewModel viewModel,
            final String roomId,
            final int level
    ) {
        this.viewModel = viewModel;
        this.$roomId = roomId;
        this.$level = level;
    }

    public final Object logSuccess(final kotlin.coroutines.Continuation suspension) {
        SaveCollectorContinuation frame;
        resolved:
        {
            if (suspension instanceof SaveCollectorContinuation) {
                frame = (SaveCollectorContinuation) suspension;
                final int flags = frame.resultFlags;
                // A set sign bit marks a resumed call on this frame
                if ((flags & Integer.MIN_VALUE) != 0) {
                    // Clearing the sign bit leaves the stored step: for example 0x80000001 becomes
                    // 1, the resumed state.
                    frame.resultFlags = flags - 0x80000000;
                    break resolved;
                }
            }
            // A foreign or not-resumed continuation gets a new frame, so the state machine starts
            // at 0.
            frame = new SaveCollectorContinuation((BackgroundSaveCollector<Object>) this, suspension);
        }
        final Object result = frame.result;
        final kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_SUSPENDED = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        final int resultFlags = frame.resultFlags;
        BackgroundSaveCollector target = null;
        if (resultFlags != 0) {
            if (resultFlags != 1) {
                throw new IllegalStateException(StringDecoder.AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            target = frame.target;
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            final MutableSharedFlow<PkRoomState> bagEvents = viewModel.bagEvents;
            final PkRoomState.Started.Idle instance = PkRoomState.Started.Idle.INSTANCE;
            frame.target = this;
            // Step and target are stored before emit so that a suspended emit resumes into the
            // branch that reads target from the frame.
            frame.resultFlags = 1;
            if (bagEvents.emit((PkRoomState) instance, frame) == coroutine_SUSPENDED) {
                return coroutine_SUSPENDED;
            }
            target = this;
        }
        final BackgroundSaveCollector<T> backgroundSaveCollector = target;
        // Runs on both paths, after the idle state has been emitted.
        BackgroundLevelSaver.logSaveEvent(backgroundSaveCollector.$level, backgroundSaveCollector.$roomId, StringDecoder.AppUtils.stripNoiseChars("suc$ces%s"));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object emit(final Object value, final kotlin.coroutines.Continuation continuation) {
        // The value must be Unit; each emission leads to one idle state and one success log.
        final kotlin.Unit u = (kotlin.Unit) value;
        return logSuccess(continuation);
    }
}
