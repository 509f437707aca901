/*
 * Coroutine that fills a wish gift progress bar over the gift model's interval and, once the bar
 * is full, resets the controller for the next gift. Each tick adds 50 to the controller's
 * progress, turns it into a percentage of the interval, sets that percentage on the progress view
 * on the main dispatcher through UpdateProgressSuspend, and then waits 50 ms. savedController and
 * savedProgress hold the values needed after the main-thread update resumes, and label tells which
 * wait is being resumed. A run starts from whatever progress the controller already holds, since
 * the field is reset only after the bar fills.
 */
package app.liveroom.ui;

import app.text.StringDecoder;
import chat.beltevik.videocall.lib_commons.model.WishGiftModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import chat.streammet.videocall.lib_commons.widget.CustomProgressView;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dispatch.MainDispatcher;

public final class GiftProgressSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 is a fresh start, 1 is after the view update and 2 is after the 50 ms delay.
     */
    public int label;

    /**
     * Percentage computed before the view update; it is checked after resuming to decide whether
     * to stop.
     */
    public float savedProgress;

    /**
     * Controller captured before the view update so that the reset after the loop can use it. It
     * is cleared before each delay.
     */
    public WishGiftController savedController;

    public final WishGiftController controller;

    public GiftProgressSuspend(WishGiftController wishGiftController, Continuation<? super GiftProgressSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.controller = wishGiftController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GiftProgressSuspend(this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GiftProgressSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons b = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        WishGiftController kD;
        done:
        {
            if (i != 0) {
                if (i == 1) {
                    float f2 = this.savedProgress;
                    kD = this.savedController;
                    ResultKt.throwOnFailure(obj);
                    // The bar was already full when the update suspended, so the run goes straight
                    // to the reset.
                    if (f2 >= 100.0f) {
                        break done;
                    }
                    this.savedController = null;
                    this.label = 2;
                    if (DelayHelper.delay(50L, this) == b) {
                        return b;
                    }
                } else {
                    if (i != 2) {
                        throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    ResultKt.throwOnFailure(obj);
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            // advance every 50 ms and push the percentage to the view until it reaches 100
            while (true) {
                kD = this.controller;
                // Progress counts milliseconds, matching the 50 ms delay per tick.
                kD.progress += 50.0f;
                WishGiftModel wishGiftModel = kD.wishGiftModel;
                // Without a model no percentage is set, but progress still grows on each tick and
                // the loop keeps waiting.
                if (wishGiftModel != null) {
                    // Example: with intervalSecond 10 the interval is 10000 ms, so after 100 ticks
                    // progress is 5000 and f is 50. f reaches 100 after 200 ticks, about 10 s.
                    float f = (kD.progress * ((float) 100)) / ((float) (wishGiftModel.getIntervalSecond() * 1000));
                    MainCoroutineDispatcher coroutineContext = MainDispatcher.MainContext;
                    UpdateProgressSuspend p = new UpdateProgressSuspend(kD, f, null);
                    this.savedController = kD;
                    this.savedProgress = f;
                    this.label = 1;
                    if (CoroutineLauncher.withContext(coroutineContext, p, this) == b) {
                        return b;
                    }
                    // Checked only after the view has been given the value, so the full bar is
                    // drawn before the reset. The >= test also stops the loop when a tick
                    // overshoots 100.
                    if (f >= 100.0f) {
                        break;
                    }
                }
                this.savedController = null;
                this.label = 2;
                if (DelayHelper.delay(50L, this) == b) {
                    return b;
                }
            }
        }
        // Resets progress for the next round, marks a follow gift as pending and cancels any
        // running follow job.
        kD.progress = 0.0f;
        kD.pendingFollowGift = true;
        Job job = kD.followJob;
        if (job != null) {
            job.cancel(null);
        }
        return Unit.INSTANCE;
    }

    /**
     * Main-dispatcher step that sets the given percentage on the controller's progress view, if
     * that view exists.
     */
    public static final class UpdateProgressSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
        public final WishGiftController controller;

        public final float progress;

        public UpdateProgressSuspend(WishGiftController wishGiftController, float f, Continuation<? super UpdateProgressSuspend> continuation) {
            super(2, (Continuation) continuation);
            this.controller = wishGiftController;
            this.progress = f;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new UpdateProgressSuspend(this.controller, this.progress, (Continuation) continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((UpdateProgressSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            CoroutineSingletons b = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            CustomProgressView customProgressView = this.controller.progressView;
            if (customProgressView != null) {
                customProgressView.setProgress(this.progress);
                return Unit.INSTANCE;
            }
            return null;
        }
    }
}
