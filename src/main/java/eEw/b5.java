package eEw;

import android.os.SystemClock;

import app.util.AppUtils;
import chat.beltevik.videocall.widget.CircularProgressView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The combo button's ring animation (CircularProgressView.startAnimation): the ring runs down from
 * full to empty over durationMs, one step a frame (16 ms), and ends empty. Cancelling the job stops
 * it where it is. GUESS: the direction (full to empty, the time left for the next combo tap); the
 * tree shows only the duration and the view.
 */
public final class b5 extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;

    /** When the run began (uptime), set on the first step. */
    public long startTime;

    public final long durationMs;

    public final CircularProgressView view;

    public b5(final long durationMs, final CircularProgressView view, final Continuation<? super b5> continuation) {
        super(2, (Continuation) continuation);
        this.durationMs = durationMs;
        this.view = view;
    }

    @Override
    public final Continuation<Unit> create(final Object p0, final Continuation<?> p1) {
        return (Continuation) (new b5(this.durationMs, this.view, (Continuation) p1));
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        return ((b5) (Object) this.create((CoroutineScope) p0, (Continuation<?>) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.startTime = SystemClock.uptimeMillis();
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        while (true) {
            final long elapsed = SystemClock.uptimeMillis() - this.startTime;
            final float fraction = this.durationMs <= 0L ? 1f : Math.min(1f, elapsed / (float) this.durationMs);
            this.view.setCurrentProgress(this.view.maxProgress * (1f - fraction));
            if (fraction >= 1f) {
                return Unit.INSTANCE;
            }
            this.label = 1;
            if (DelayKt.delay(16L, this) == suspended) {
                return suspended;
            }
        }
    }
}
