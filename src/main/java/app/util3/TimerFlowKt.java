/*
 * Coroutine timing helpers built on kotlinx flows. repeatEvery launches a flow whose emitter, on
 * Dispatchers.Default, waits one interval and then emits Unit after each further interval, with
 * onInterval called per emission. countdown runs a TickerCollector flow on IoDispatcher through
 * onStart, onCompletion and onEach stages that call the finish and tick callbacks; both
 * observeFlow overloads forward to it. formatDuration splits milliseconds into parts padded by
 * formatTwoDigits.
 */
package app.util3;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import analytics.params.FormatHelper;
import app.text.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import coroutinecore.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import ioscheduling.IoDispatcher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineDispatcher;

public final class TimerFlowKt {

    // Waits intervalMillis, then emits and calls onInterval after every further interval until the scope ends
    public static final Job repeatEvery(final long intervalMillis, CoroutineScope scope, final Function0<kotlin.Unit> onInterval) {
        // The flow body as a state machine: label 0 is first entry, 1 resumption after a delay, 2
        // resumption after emit. savedCollector keeps the collector across suspensions.
        final class IntervalEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
            private Object savedCollector;
            public int label;

            IntervalEmitter(Continuation<? super IntervalEmitter> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
                IntervalEmitter emitter = new IntervalEmitter((Continuation) continuation);
                emitter.savedCollector = value;
                return (Continuation<kotlin.Unit>) (Continuation) emitter;
            }

            @Override
            public Object invoke(Object collector, Object continuation) {
                return ((IntervalEmitter) (Object) create(collector, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                FlowCollector collector;
                afterDelay:
                {
                    // First entry falls through to the initial delay, so nothing is emitted at
                    // time zero. With 1000 ms, emissions come at about 1 s, 2 s and 3 s after
                    // launch.
                    if (label == 0) {
                        kotlin.ResultKt.throwOnFailure(result);
                        collector = (FlowCollector) savedCollector;
                    } else if (label == 1) {
                        collector = (FlowCollector) savedCollector;
                        kotlin.ResultKt.throwOnFailure(result);
                        break afterDelay;
                    } else if (label == 2) {
                        collector = (FlowCollector) savedCollector;
                        kotlin.ResultKt.throwOnFailure(result);
                    } else {
                        throw new IllegalStateException(StringDecoder.AppUtils.stripNoiseChars(""));
                    }
                    // label is set before each suspending call so the next invokeSuspend knows
                    // which step finished.
                    savedCollector = collector;
                    label = 1;
                    if (DelayKt.delay(intervalMillis, this) == suspended) {
                        return suspended;
                    }
                }
                // Loops while emit and delay finish without suspending. A suspension returns
                // COROUTINE_SUSPENDED, and the coroutine re-enters with the matching label. The
                // loop has no exit, so the flow ends only when its scope or Job is cancelled.
                do {
                    savedCollector = collector;
                    label = 2;
                    if (collector.emit(kotlin.Unit.INSTANCE, this) == suspended) {
                        return suspended;
                    }
                    savedCollector = collector;
                    label = 1;
                } while (DelayKt.delay(intervalMillis, this) != suspended);
                return suspended;
            }
        }
        // onEach action that runs onInterval, if not null, once per emitted Unit.
        final class IntervalCallback extends SuspendLambda implements Function2<Object, Object, Object> {
            IntervalCallback(Continuation<? super IntervalCallback> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public Continuation<kotlin.Unit> create(Object value, Continuation<?> continuation) {
                return (Continuation<kotlin.Unit>) (Continuation) new IntervalCallback((Continuation) continuation);
            }

            @Override
            public Object invoke(Object value, Object continuation) {
                return ((IntervalCallback) (Object) create(value, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            }

            @Override
            public Object invokeSuspend(Object result) {
                CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                if (onInterval != null) {
                    onInterval.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // flowOn moves only the emitter onto Dispatchers.Default; onEach, and so onInterval, runs
        // in the scope's context. launchIn returns the Job that cancels the loop.
        return FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(FlowKt.flow(new IntervalEmitter(null)), Dispatchers.Default),
                new IntervalCallback(null)), scope);
    }

    /** countdown under the name the splash and coupon countdowns call it by. */
    public static Job observeFlow(int seconds, LifecycleCoroutineScope scope, Function1 onTick, Function1 onFinish, int defaultsMask) {
        return countdown(seconds, scope, onTick, onFinish, defaultsMask);
    }

    /** countdown with both callbacks kept. */
    public static Job observeFlow(int seconds, LifecycleCoroutineScope scope, Function1 onTick, Function1 onFinish) {
        return countdown(seconds, scope, onTick, onFinish, 0);
    }

    // Bit 4 of defaultsMask drops onTick, bit 0x10 drops onFinish
    public static Job countdown(int seconds, LifecycleCoroutineScope scope, Function1 onTick, Function1 onFinish, int defaultsMask) {
        // For example, mask 0x14 drops both callbacks, so the countdown runs with no visible
        // effect. Mask 0, which the four-argument observeFlow passes, keeps both.
        Function1 tickCallback = (defaultsMask & 4) != 0 ? null : onTick;
        Function1 finishCallback = (defaultsMask & 0x10) != 0 ? null : onFinish;
        Flow baseFlow = FlowKt.flow(new TickerCollector(seconds, null));

        CoroutineDispatcher defaultDispatcher = Dispatchers.Default;

        // flowOn applies only to the ticker above it, so the ticker runs on IoDispatcher while the
        // stages below run in the lifecycle scope's context.
        Flow flowOn = FlowKt.flowOn(baseFlow, IoDispatcher.instance);

        UnitCallbackSuspend unitCallback = new UnitCallbackSuspend(null, null);
        Flow onStart = FlowKt.onStart(flowOn, unitCallback);

        // onCompletion sits above onEach, so finishCallback gets the upstream end cause: null on a
        // normal end, the exception on failure, or a CancellationException when the scope or Job
        // is cancelled.
        CompletionErrorHandler errorHandler = new CompletionErrorHandler(finishCallback, null);
        Flow onCompletionWithError = FlowKt.onCompletion(onStart, errorHandler);

        IntCallbackSuspend finalCallback = new IntCallbackSuspend(tickCallback, null);
        Flow onEach = FlowKt.onEach(onCompletionWithError, finalCallback);

        return FlowKt.launchIn(onEach, scope);
    }

    public static String formatDuration(long durationMillis) {
        String secondsPart;
        String minutesPart;
        int totalSeconds;
        int minutes;
        int hours;

        // Zero or negative durations return a fixed prefix plus the padded zero from
        // formatTwoDigits.
        if (durationMillis <= 0) {
            String prefix = StringDecoder.AppUtils.stripNoiseChars("");
            secondsPart = formatTwoDigits(0, true);
            return prefix + secondsPart;
        }

        // Integer division drops the milliseconds. For example, 3725999 ms gives 3725 s, that is 5
        // s and 62 min, hence 1 h and 2 min.
        long secondsTotal = durationMillis / 1000;
        totalSeconds = (int) secondsTotal % 60;
        long minutesTotal = secondsTotal / 60;
        if (minutesTotal > 0) {
            int minutesValue = (int) minutesTotal;
            minutes = minutesValue % 60;
            hours = minutesValue / 60;
        } else {
            minutes = 0;
            hours = 0;
        }

        String hPart = formatTwoDigits(hours, true);
        String mPart = formatTwoDigits(minutes, true);
        secondsPart = formatTwoDigits(totalSeconds, true);

        // Above zero hours, all three parts are joined. With only minutes, minutes and seconds are
        // joined. Otherwise a prefix precedes the seconds: 65000 ms gives 1 min and 5 s, the
        // second form.
        if (hours > 0) {
            return hPart + "" + mPart + "" + secondsPart;
        }
        if (minutes > 0) {
            return mPart + "" + secondsPart;
        }
        minutesPart = StringDecoder.AppUtils.stripNoiseChars("");
        return minutesPart + formatTwoDigits(totalSeconds, true);
    }

    /**
     * Without padZero this is plain String.valueOf. With it, 0 to 9 go through padInt, 10 and
     * above through appendTranslatedInt, and negatives return a fixed string; formatDuration
     * always passes true.
     */
    public static final String formatTwoDigits(int value, boolean padZero) {
        String result;
        if (!padZero) {
            result = String.valueOf(value);
        } else if (value >= 0 && value < 10) {
            result = FormatHolder.FieldFormatter.padInt("", value);
        } else if (value >= 10) {
            result = FormatHelper.FileStringUtils.appendTranslatedInt("", new StringBuilder(), value);
        } else {
            result = StringDecoder.AppUtils.stripNoiseChars("");
        }
        return result;
    }
}
