/*
 * Runs a countdown for a CountdownViewModel, one step per second, as a coroutine body. The number
 * of steps is fixed by taking a snapshot of model.remaining at the start. Each step follows a
 * DelayHelper.delay call. It decrements model.remaining, works out a progress percent against
 * duration and a remaining-time text, and hands them to the model's holders. At zero it marks the
 * model finished. On every fifth remaining second it logs and calls scheduleGiftBox. Before each
 * delay the locals are copied into fields, so a resumed call picks up the loop in state 1.
 */
package app.liveroom;

import androidx.lifecycle.MutableLiveData;
import app.camera.impl.AppLogger;
import app.live.model2.RoundStatus;
import app.text.AppUtils;
import app.util3.ResourceUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import scope.DelayHelper;

public final class GemBoxCountdown extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These are the constructor arguments; create copies them into each fresh instance, so every
     * launch starts from the same model and duration.
     */
    public final CountdownViewModel initialModel;
    public final int initialDuration;
    /**
     * These fields hold the loop locals across a suspension: they are written before each delay
     * and read back in the state 1 branch. Here remaining is the snapshot taken at the start, not
     * the live model count.
     */
    public CountdownViewModel model;
    public int remaining;
    public int duration;
    public int tick;
    public int label;

    public GemBoxCountdown(CountdownViewModel model, int duration, Continuation<? super GemBoxCountdown> continuation) {
        super(2, (Continuation) continuation);
        this.initialModel = model;
        this.initialDuration = duration;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GemBoxCountdown(initialModel, initialDuration, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GemBoxCountdown) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        int tick;
        int duration;
        int remaining;
        CountdownViewModel model;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            tick = this.tick;
            duration = this.duration;
            remaining = this.remaining;
            model = this.model;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            model = initialModel;
            remaining = model.remaining;
            duration = initialDuration;
            tick = 0;
            // A model that starts at zero or below returns at once, without ticking or touching
            // any holder.
            if (tick >= remaining) {
                return Unit.INSTANCE;
            }
            this.model = model;
            this.remaining = remaining;
            this.duration = duration;
            this.tick = tick;
            this.label = 1;
            if (DelayHelper.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
        // One tick per second: progress, remaining-time text and finish state
        do {
            // The live count is decremented first, then 100 - remaining*100/duration is capped at
            // 99. For example, with duration 60 and remaining 60, the count drops to 59, and 100 -
            // 5900/60 = 100 - 98 = 2. duration must be nonzero, because it is a divisor.
            int min = Math.min(99, 100 - --model.remaining * 100 / duration);
            Integer percent = new Integer(min);
            app.state3.IntegerHolder progress = model.progressPercent;
            progress.bz(percent);
            int remainingSeconds = model.remaining;
            String text;
            if (remainingSeconds <= 0) {
                text = AppUtils.stripNoiseChars("0s");
            } else {
                // Splits the seconds into minutes and seconds. For example, 125 becomes 125000 ms,
                // which is 2 minutes and 5 seconds, giving "2m5s"; 45 gives "45s".
                int millis = remainingSeconds * 1000;
                int minutes = millis / 60000;
                int seconds = millis % 60000 / 1000;
                if (minutes > 0) {
                    text = minutes + "m" + seconds + "s";
                } else {
                    text = seconds + "s";
                }
            }
            RoundStatus round = model.roundLiveData.getValue();
            // While the round is open, the time text is wrapped in a string resource that takes
            // the text as its argument.
            if (round != null && round.isRoundOpen()) {
                text = ResourceUtils.getStringWithArgs(chat.beltevik.videocall.R.string.live_gem_box_turn_on, text);
            }
            model.giftBoxState.bz(text);
            int remainingNow = model.remaining;
            // At zero, progress is forced to 100, because the formula above never goes past 99.
            if (remainingNow == 0) {
                Boolean finished = Boolean.TRUE;
                model.finished.bz(finished);
                Integer finishedStatus = new Integer(2);
                model.status.bz(finishedStatus);
                progress.bz(new Integer(100));
            } else if (remainingNow >= 3 && remainingNow % 5 == 0) {
                // Every fifth second while counting down
                app.util3.AppLogger logger = app.util3.AppLogger.instance;
                String tag = AppUtils.stripNoiseChars("Gem$Box%Vie&wMo'del");
                AppLogger.log("hea$rtb%eat&Upd'ate(Rew)ard*Cou+ntD,own- co.unt/Dow0nTi1me=", new StringBuilder(), remainingNow, logger, tag);
                // This runs for remaining counts of 5, 10, 15 and so on; zero never gets here,
                // because the finish branch above takes it.
                model.scheduleGiftBox();
            }
            // The loop ends after as many steps as the starting snapshot, whatever later changes
            // are made to model.remaining.
            if (++tick >= remaining) {
                return Unit.INSTANCE;
            }
            this.model = model;
            this.remaining = remaining;
            this.duration = duration;
            this.tick = tick;
            this.label = 1;
        } while (DelayHelper.delay(1000L, this) != suspended);
        return suspended;
    }
}
