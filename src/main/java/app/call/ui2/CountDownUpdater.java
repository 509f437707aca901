/*
 * Suspend-lambda collector that writes one remaining-time value in milliseconds into the four text
 * fields of a VipCardCountDownView. create stores the incoming Number as remainingMillis, and
 * invokeSuspend splits it into hours, minutes, seconds and a three-digit millisecond part. It
 * completes without suspending, so it returns Unit on every call.
 */
package app.call.ui2;

import android.widget.TextView;

import analytics.params.FormatHelper.StringLayoutUtils;

import app.text.StringDecoder.AppUtils;

import chat.beltevik.videocall.internal.widget.VipCardCountDownView;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CountDownUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public long remainingMillis;
    public final VipCardCountDownView countDownView;

    public CountDownUpdater(VipCardCountDownView vipCardCountDownView, Continuation continuation) {
        super(2, continuation);
        this.countDownView = vipCardCountDownView;
    }

    @Override 
    public final Continuation create(Object obj, Continuation continuation) {
        CountDownUpdater countDownUpdater = new CountDownUpdater(this.countDownView, continuation);
        // The collected value arrives as a boxed Number and is kept as a long so invokeSuspend can
        // read it without an argument.
        countDownUpdater.remainingMillis = ((Number) obj).longValue();
        return countDownUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountDownUpdater) (Object) create(Long.valueOf(((Number) obj).longValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        long milli = this.remainingMillis;
        int defaultValue = VipCardCountDownView.DEFAULT_VALUE;
        VipCardCountDownView view = this.countDownView;
        // The result is not used; the call throws if countDownView is null before any text is
        // written.
        view.getClass();
        TextView untilTextView = view.untilTextView;
        TextView hourTextView = view.hourTextView;
        TextView secondLayout = view.secondLayout;
        TextView vipCardView = view.vipCardView;
        // Example: 3,723,045 ms becomes hours 1, remainder 123,045, minutes 2, remainder 3,045,
        // seconds 3, remainder 45, and the millisecond field shows "045". Hours are total hours
        // and do not wrap at 24.
        if (milli > 0) {
            hourTextView.setText(VipCardCountDownView.formatTwoDigits(view, milli / 3600000));
            long minDur = milli % 3600000;
            secondLayout.setText(VipCardCountDownView.formatTwoDigits(view, minDur / 60000));
            long minDurRem = minDur % 60000;
            vipCardView.setText(VipCardCountDownView.formatTwoDigits(view, minDurRem / 1000));
            long milliDur = minDurRem % 1000;
            String format;

            // The millisecond part is 0 to 999. Values of 100 or more print as they are, 10 to 99
            // get one leading zero, and 0 to 9 go to StringLayoutUtils.appendAndGet with a "00"
            // prefix.
            if (milliDur >= 10) {
                if (milliDur < 100) {
                    format = "0" + milliDur;
                } else {
                    format = String.valueOf(milliDur);
                }
            } else {
                format = StringLayoutUtils.appendAndGet("00", new StringBuilder(), milliDur);
            }
            untilTextView.setText(format);
        } else {
            // Zero or negative time sets fixed placeholder texts instead of formatting, so an
            // overdue countdown never shows negative digits.
            hourTextView.setText(AppUtils.stripNoiseChars("00"));
            secondLayout.setText(AppUtils.stripNoiseChars("00"));
            vipCardView.setText(AppUtils.stripNoiseChars("00"));
            untilTextView.setText(AppUtils.stripNoiseChars("000"));
        }
        return Unit.INSTANCE;
    }
}
