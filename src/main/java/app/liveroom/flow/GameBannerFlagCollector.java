/*
 * Maps each upstream Pair to the Boolean game-banner flag of its FeatureSet and passes it to the
 * wrapped collector, written out by hand as a suspend function. emit keeps its progress in a local
 * EmitContinuation frame. Label 0 reads the value and forwards the flag; label 1 is the point
 * after a suspended downstream emit resumes. invokeSuspend re-enters emit, which spots the marked
 * frame and goes to case 1.
 */
package app.liveroom.flow;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import app.evromex.FeatureSet;
import text.StringDecoder;

/**
 * Emits the game-banner flag of each upstream value. Values must be kotlin.Pair whose second is a FeatureSet,
 * as PartOpenStateCombiner builds them, or the casts throw ClassCastException.
 */
public final class GameBannerFlagCollector implements FlowCollector {

    /**
     * Downstream receiver of the flags; GameBannerFlagFlow supplies the caller's collector.
     */
    public final FlowCollector collector;

    public GameBannerFlagCollector(FlowCollector collector) {
        this.collector = collector;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
            public Object result;
            public int label;

            EmitContinuation(kotlin.coroutines.Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object it) {
                this.result = it;
                // Setting the sign bit marks a resume: label 1 becomes 0x80000001, and emit
                // subtracts the bit back to 1 before switching.
                this.label |= 0x80000000;
                // The value is null because case 1 never reads it.
                return GameBannerFlagCollector.this.emit((Object) null, (kotlin.coroutines.Continuation) this);
            }
        }

        // Reuse the continuation when resuming, otherwise start a new one
        Object emitContinuation;
        if (continuation instanceof EmitContinuation) {
            emitContinuation = (EmitContinuation) continuation;
            // Only a frame with the resume bit is reused; an unmarked EmitContinuation is not a
            // resume of this call, so a new frame wraps it.
            if ((((EmitContinuation) emitContinuation).label & 0x80000000) != 0) {
                ((EmitContinuation) emitContinuation).label = ((EmitContinuation) emitContinuation).label - 0x80000000;
            }
            else {
                emitContinuation = new EmitContinuation(continuation);
            }
        }
        else {
            emitContinuation = new EmitContinuation(continuation);
        }

        Object result = ((EmitContinuation) emitContinuation).result;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (((EmitContinuation) emitContinuation).label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                kotlin.Pair pairFeature = (kotlin.Pair) value;
                FeatureSet features = (FeatureSet) pairFeature.getSecond();
                Boolean isFeatureEnabled = features.isGameBanner();
                ((EmitContinuation) emitContinuation).label = 1;
                // label was set to 1 just before this call, so a resume after suspension lands in
                // case 1 and the flag is not emitted again.
                if (this.collector.emit(isFeatureEnabled, (kotlin.coroutines.Continuation) emitContinuation) ==
                    coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;

            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;

            // Any other label means an out-of-order resume; the message comes from
            // StringDecoder.stripNoiseChars.
            default:
                throw new IllegalStateException(
                        StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne")
                );
        }

        return Unit.INSTANCE;
    }
}
