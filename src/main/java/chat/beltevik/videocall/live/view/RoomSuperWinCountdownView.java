/*
 * Shows a countdown as six single-digit TextViews, a tens and a ones digit each for hours, minutes
 * and seconds, all bound from the inflated layout. Each of the three private setters turns one
 * number into a two-digit pair. countdownJob holds a coroutine Job that is assigned from outside.
 * When the view leaves its window, onDetachedFromWindow cancels that job and clears the reference,
 * so the job does not keep running for a view no longer on screen.
 */
package chat.beltevik.videocall.live.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Job;

public final class RoomSuperWinCountdownView extends FrameLayoutWrapper {
    /**
     * Public so it can be assigned from outside. onDetachedFromWindow cancels it and sets it back
     * to null.
     */
    public Job countdownJob;
    public final TextView hoursTens;
    public final TextView hoursOnes;
    public final TextView minutesTens;
    public final TextView minutesOnes;
    public final TextView secondsTens;
    public final TextView secondsOnes;

    /**
     * Delegates with defStyleAttr 0; this two-argument form is the one used when the view is
     * inflated from XML.
     */
    public RoomSuperWinCountdownView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    @SuppressLint("SetTextI18n")
    private final void setHours(int hours) {
        TextView secondDigitView = this.hoursOnes;
        TextView firstDigitView = this.hoursTens;
        // Zero or negative values both show as "00".
        if (hours <= 0) {
            firstDigitView.setText(AppUtils.decode("0"));
            secondDigitView.setText(AppUtils.decode("0"));
        } else if (hours < 10) {
            firstDigitView.setText(AppUtils.decode("0"));
            secondDigitView.setText(String.valueOf(hours));
        } else {
            // Values of 10 or more take the first two characters of their decimal string, so 45
            // shows as "4" and "5".
            firstDigitView.setText(String.valueOf(String.valueOf(hours).charAt(0)));
            secondDigitView.setText(String.valueOf(String.valueOf(hours).charAt(1)));
        }
    }

    @SuppressLint("SetTextI18n")
    private final void setMinutes(int minutes) {
        TextView secondDigitView = this.minutesOnes;
        TextView firstDigitView = this.minutesTens;
        // Follows the same split as setHours: 0 shows "00", 5 shows "0" and "5", and 59 shows "5"
        // and "9".
        if (minutes <= 0) {
            firstDigitView.setText(AppUtils.decode("0"));
            secondDigitView.setText(AppUtils.decode("0"));
        } else if (minutes < 10) {
            firstDigitView.setText(AppUtils.decode("0"));
            secondDigitView.setText(String.valueOf(minutes));
        } else {
            firstDigitView.setText(String.valueOf(String.valueOf(minutes).charAt(0)));
            secondDigitView.setText(String.valueOf(String.valueOf(minutes).charAt(1)));
        }
    }

    @SuppressLint("SetTextI18n")
    private final void setSecond(int seconds) {
        TextView secondDigitView = this.secondsOnes;
        TextView firstDigitView = this.secondsTens;
        // Follows the same split as setHours: 0 shows "00", 8 shows "0" and "8", and 30 shows "3"
        // and "0".
        if (seconds <= 0) {
            firstDigitView.setText(AppUtils.decode("0"));
            secondDigitView.setText(AppUtils.decode("0"));
        } else if (seconds < 10) {
            firstDigitView.setText(AppUtils.decode("0"));
            secondDigitView.setText(String.valueOf(seconds));
        } else {
            firstDigitView.setText(String.valueOf(String.valueOf(seconds).charAt(0)));
            secondDigitView.setText(String.valueOf(String.valueOf(seconds).charAt(1)));
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Job job = this.countdownJob;
        // Cancels only a job that exists and is neither cancelled nor completed. A finished or
        // already cancelled job is left as it is, and its reference is not cleared.
        if (job != null && !job.isCancelled()) {
            Job currentJob = this.countdownJob;
            if (currentJob != null && !currentJob.isCompleted()) {
                Job jobToCancel = this.countdownJob;
                if (jobToCancel != null) {
                    jobToCancel.cancel(null);
                }
                // Dropping the reference means a later attach or restart cannot see a stale
                // cancelled job in this field.
                this.countdownJob = null;
                AppLogger.INSTANCE.debug(AppUtils.decode("Roo$mSu%per&Win'Cou(ntd)own*Vie+w"), AppUtils.decode("can$cel%Cou&ntD'own(Job"));
            }
        }
    }

    /**
     * Inflates the layout into this view, then maps hour1/hour2, minute1/minute2 and
     * second1/second2 to the tens and ones fields in that order.
     */
    public RoomSuperWinCountdownView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        LayoutInflaters.from(ctx).inflate(R.layout.view_super_win_countdown, this, true);
        this.hoursTens = findViewById(R.id.hour1);
        this.hoursOnes = findViewById(R.id.hour2);
        this.minutesTens = findViewById(R.id.minute1);
        this.minutesOnes = findViewById(R.id.minute2);
        this.secondsTens = findViewById(R.id.second1);
        this.secondsOnes = findViewById(R.id.second2);
    }
}
