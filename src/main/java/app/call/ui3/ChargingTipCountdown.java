/*
 * Shows a countdown tip in the call screen's bottom video container and ticks it down once per
 * second, then removes it and cancels the owner's charging job. The coroutine runs in two states:
 * state 0 finds or builds the TextView and reads the start value from the formatter, and state 1
 * is re-entry after each one-second delay. Before each delay the container, view and remaining
 * count are saved in fields so the next resume can restore them. An exception caught in the body
 * other than cancellation is logged, and the coroutine ends normally.
 */
package app.call.ui3;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import analytics.params.ComposeMeasureHelper;
import app.call6.PlayerRecord;
import app.diagnostics.AppUtilsKt;
import app.font.FontCache;
import app.misc.ViewUtils;
import app.text.AppUtils;
import app.util3.AppLogger;
import chat.beltevik.videocall.R;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import java.util.Arrays;
import java.util.concurrent.CancellationException;

public final class ChargingTipCountdown extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Seconds still to show. It is saved before each delay and restored on resume.
     */
    public long remainingSeconds;
    public TextView tipView;
    /**
     * 0 before the first run and 1 while waiting on a delay; any other value is rejected below.
     */
    public int state;
    public FrameLayout container;
    public final PrivateCallFragment owner;
    public final PlayerRecord formatter;

    public ChargingTipCountdown(PrivateCallFragment owner, PlayerRecord formatter, Continuation<? super ChargingTipCountdown> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.formatter = formatter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ChargingTipCountdown(this.owner, this.formatter, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ChargingTipCountdown) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PrivateCallFragment owner = this.owner;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        Exception error;
        failed: {
            long remainingSeconds;
            TextView tipView;
            FrameLayout container;
            if (state != 0) {
                if (state != 1) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                remainingSeconds = this.remainingSeconds;
                tipView = this.tipView;
                container = this.container;
                try {
                    // A failure delivered on resume, such as a CancellationException from a
                    // cancelled delay, is caught here and sent to the logging step at the end.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
                try {
                    // Countdown finished: remove the tip and stop the charging job
                    if (remainingSeconds == 0L) {
                        ViewUtils.makeGone(tipView);
                        container.removeView(tipView);
                        Job chargeJob = owner.chargeJob;
                        if (chargeJob != null) {
                            chargeJob.cancel(null);
                        }
                        owner.chargeJob = null;
                    }
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            } else {
                // On the first run a failed result is rethrown outside any try, so it reaches the
                // caller instead of being logged.
                ResultKt.throwOnFailure(result);
                try {
                    Activity activity = owner.activity;
                    container = (FrameLayout) activity.findViewById(R.id.rootVideoBottom);
                    // The view id is generated once per owner and then reused, so later runs find
                    // the existing tip by id instead of adding a second one.
                    if (owner.publicChatViewId == 0) {
                        owner.publicChatViewId = View.generateViewId();
                    }

                    tipView = (TextView) container.findViewById(owner.publicChatViewId);
                    // Only a missing tip is built and added. An existing one keeps its layout,
                    // though its typeface and text are still reset below.
                    if (tipView == null) {
                        TextViewWrapper wrapper = new TextViewWrapper(owner.activity);
                        tipView = wrapper;
                        tipView.setId(owner.publicChatViewId);
                        wrapper.setBackgroundResource(R.drawable.bg_coming_charing);
                        // -1 is the ARGB value for opaque white.
                        tipView.setTextColor(-1);
                        tipView.setTextSize(13.0F);
                        tipView.setPadding((int) AppUtilsKt.dpToPxFloat(10), (int) AppUtilsKt.dpToPxFloat(8), (int) AppUtilsKt.dpToPxFloat(10), (int) AppUtilsKt.dpToPxFloat(8));
                        // -2 is WRAP_CONTENT for both width and height; the margins below are
                        // converted from dp to pixels.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                        params.setMarginStart((int) AppUtilsKt.dpToPxFloat(15));
                        params.setMarginEnd((int) AppUtilsKt.dpToPxFloat(76));
                        params.topMargin = (int) AppUtilsKt.dpToPxFloat(16);
                        container.addView(tipView, params);
                    }

                    Context context = owner.activity;
                    tipView.setTypeface(FontCache.loadTypeface(context.getAssets(), AppUtils.stripNoiseChars("fon$ts/%fon&t_n'orm(al.)ttf")));
                    remainingSeconds = this.formatter.getCountdownSeconds();
                } catch (Exception e) {
                    error = e;
                    break failed;
                }
            }

            // Updates the tip text once per second
            while (true) {
                try {
                    // The count is formatted before it is decremented. A start of 3 shows 3, 2 and
                    // 1 on three ticks, and after the third delay the count is 0 and the tip is
                    // removed.
                    tipView.setText(String.format(this.formatter.getTipFormat(), Arrays.copyOf(new Object[]{Long.valueOf(remainingSeconds)}, 1)));
                    remainingSeconds += -1L;
                    // The locals are stored here because a suspended delay leaves this method, and
                    // the next invokeSuspend call restores them from these fields.
                    this.container = container;
                    this.tipView = tipView;
                    this.remainingSeconds = remainingSeconds;
                    this.state = 1;
                    // If delay suspends, the zero check runs on resume in the state 1 branch. If
                    // it completes at once, the check below runs in place.
                    if (DelayKt.delay(1000L, this) == suspended) {
                        return suspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break;
                }

                try {
                    if (remainingSeconds == 0L) {
                        ViewUtils.makeGone(tipView);
                        container.removeView(tipView);
                        Job chargeJob = owner.chargeJob;
                        if (chargeJob != null) {
                            chargeJob.cancel(null);
                        }
                        owner.chargeJob = null;
                    }
                } catch (Exception e) {
                    error = e;
                    break;
                }
            }
        }

        // Cancellation counts as a normal stop and is not logged. Unit is returned either way, so
        // errors caught in the body do not reach the caller.
        if (!(error instanceof CancellationException)) {
            AppLogger logger = AppLogger.instance;
            String tag = PrivateCallFragment.TAG;
            ComposeMeasureHelper.logException("cha$rgi%ng &tip' er(ror) e:", new StringBuilder(), error, logger, tag);
        }

        return Unit.INSTANCE;
    }
}
