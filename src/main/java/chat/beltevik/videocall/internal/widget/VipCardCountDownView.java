/*
 * Counts down to 23:59:59.999 of the day the view was constructed, shown across four text views.
 * When autoCountDown is true at attach time and time remains, onAttachedToWindow builds a flow
 * from CountDownFlow on the default dispatcher. That flow is conflated, deduplicated and sampled
 * every 16 ms, and its values are handled by CountDownUpdater in a MainScope. Detaching cancels
 * the job. setAutoCountDown only stores the flag, so it has to be called before the view is
 * attached to start anything.
 */
package chat.beltevik.videocall.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import app.call.ui2.CountDownFlow;
import app.call.ui2.CountDownUpdater;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;

import java.util.Calendar;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class VipCardCountDownView extends LinearLayoutWrapper {

    public final TextView hourText;
    public final TextView minuteText;
    public final TextView secondText;
    public final TextView milliSecondText;

    /**
     * The four digit views under the names the count-down step (app.call.ui2.CountDownUpdater)
     * sets them by: hours, minutes (secondLayout), seconds (vipCardView) and milliseconds
     * (untilTextView), as its comments say.
     */
    public final TextView hourTextView;
    public final TextView secondLayout;
    public final TextView vipCardView;
    public final TextView untilTextView;

    public boolean autoCountDown;
    public final Calendar endTime;
    public Job countDownJob;

    public VipCardCountDownView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public static final int DEFAULT_VALUE = 0;


    /**
     * Ignores the view argument and zero-pads values below 10: 7 gives "07", while 10 and 125 are
     * returned unchanged.
     */
    public static final String formatTwoDigits(VipCardCountDownView clCopy, long allocator) {
        return allocator < 10L ? "0" + allocator : String.valueOf(allocator);
    }

    private final long getRemainTimeMs() {
        // Clamped at zero, so once endTime has passed this returns 0. At 23:59:59.000 it returns
        // 999.
        return Math.max(0L, endTime.getTimeInMillis() - System.currentTimeMillis());
    }

    /**
     * Static access to the private remaining time, taking the view as an explicit argument.
     */
    public static final long remainTimeOf(VipCardCountDownView clCopy) {
        return clCopy.getRemainTimeMs();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!autoCountDown) return;
        Job job = countDownJob;
        // An active job is kept, so re-attaching does not start a second countdown. endTime is
        // fixed when the view is constructed, so a view built on an earlier day reads 0 and starts
        // nothing.
        if ((job == null || !job.isActive()) && getRemainTimeMs() > 0L) {
            Flow tickFlow = FlowKt.flow(new CountDownFlow(this, null));
            // sample(16L) passes on at most the latest value in each 16 ms period, which limits
            // updates to about one per frame.
            countDownJob = FlowKt.launchIn(FlowKt.onEach(FlowKt.sample(FlowKt.distinctUntilChanged(FlowKt.conflate(FlowKt.flowOn(tickFlow, Dispatchers.getDefault()))), 16L), new CountDownUpdater(this, null)), CoroutineScopeKt.MainScope());
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Job job = countDownJob;
        if (job != null) job.cancel(null);
        // Clearing the reference lets the next attach start a new job.
        countDownJob = null;
    }

    public VipCardCountDownView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Calendar endOfDay = Calendar.getInstance();
        // 11, 12, 13 and 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the date
        // stays today and the time becomes the day's last millisecond.
        endOfDay.set(11, 23);
        endOfDay.set(12, 59);
        endOfDay.set(13, 59);
        endOfDay.set(14, 999);
        this.endTime = endOfDay;
        // attachToRoot is true, so the four digit views are found under this layout right after
        // inflation.
        View root = LayoutInflaters.from(context).inflate(R.layout.layout_vip_card_count_down, this, true);
        this.hourText = (TextView) root.findViewById(R.id.tvHour);
        this.minuteText = (TextView) root.findViewById(R.id.tvMinute);
        this.secondText = (TextView) root.findViewById(R.id.tvSecond);
        this.milliSecondText = (TextView) root.findViewById(R.id.tvMilliSecond);
        this.hourTextView = this.hourText;
        this.secondLayout = this.minuteText;
        this.vipCardView = this.secondText;
        this.untilTextView = this.milliSecondText;
    }

    public final void setAutoCountDown(boolean value) {
        this.autoCountDown = value;
    }
}
