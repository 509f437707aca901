/*
 * Suspend lambda that passes its banner spec's total duration to a suspending call and then
 * completes with Unit. It runs as a two-state machine driven by step: 0 on a fresh start, 1 after
 * resuming.
 */
package app.ui.animation;

import app.text.StringDecoder;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kii.wO;

public final class DelayLoopLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        public int step;
        public final BannerSpec source;

        public DelayLoopLambda(BannerSpec bannerSpec, kotlin.coroutines.Continuation<? super DelayLoopLambda> continuation) {
            super(2, (kotlin.coroutines.Continuation) continuation);
            this.source = bannerSpec;
        }

        @Override
        public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
            // Each launch builds a fresh instance, so step always starts at 0 and a finished
            // lambda can be reused.
            return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new DelayLoopLambda(this.source, (kotlin.coroutines.Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            // The first argument is only cast to CoroutineScope; the new instance then starts with
            // Unit as its result.
            return ((DelayLoopLambda) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object $result) {
            kotlin.coroutines.intrinsics.CoroutineSingletons b = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (step) {
                case 0:
                    kotlin.ResultKt.throwOnFailure($result);
                    long duration = this.source.getTotalDuration();
                    // step is advanced before the call, so a later resumption enters case 1 and
                    // doesn't call it again.
                    step = 1;
                    // This lambda is passed as the continuation; if the call reports suspension,
                    // the frame returns now and is resumed later.
                    if (wO.aM(duration, this) == b) {
                        return b;
                    }
                    break;
                case 1:
                    // A failure passed in on resumption is rethrown here instead of completing
                    // normally.
                    kotlin.ResultKt.throwOnFailure($result);
                    break;
                default:
                    // Any other step means the frame was resumed after it had already finished.
                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            return Unit.INSTANCE;
        }
    }
