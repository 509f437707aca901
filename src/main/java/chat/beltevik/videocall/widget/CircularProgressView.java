/*
 * Ring-shaped progress indicator: a full circle in the background paint, with an arc over it that
 * starts at the top and sweeps clockwise in proportion to currentProgress over maxProgress.
 * Colours, stroke width and both progress values come from styled attributes, with a 4dp stroke by
 * default. startAnimation keeps at most one animation job by cancelling the previous one, and
 * detaching from the window cancels it too.
 */
package chat.beltevik.videocall.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import app.main.AttributeIds;

import app.text.AppUtils;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper;

import kotlin.ranges.RangesKt;

import kotlinx.coroutines.Job;
import kii.dq_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;


public final class CircularProgressView extends ViewWrapper {
    public final Paint backgroundPaint;
    public final Paint progressPaint;
    public final RectF arcRect = new RectF();

    public float currentProgress;
    public float maxProgress = 100.0f;
    public float strokeWidth = 20.0f; // 默认宽度，稍后从资源中获取
    public Job animationJob;

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // Indices used: 0 current progress, 1 max, 2 background colour (transparent by default), 3
        // progress colour, 4 stroke width.
        final TypedArray ta = context.obtainStyledAttributes(attrs, AttributeIds.circularProgressAttrs);

        final int progressColor = ta.getColor(3, Color.parseColor(AppUtils.stripNoiseChars("#FF$E29%1")));
        final int backgroundColor = ta.getColor(2, Color.TRANSPARENT);
        final float strokeWidthPx = ta.getDimension(4, ta.getResources().getDisplayMetrics().density * 4);
        strokeWidth = strokeWidthPx;
        maxProgress = ta.getFloat(1, 100f);
        currentProgress = ta.getFloat(0, 0f);
        // Recycled once every value has been read, as TypedArray requires.
        ta.recycle();

        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(strokeWidthPx);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidthPx);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Subtracting the stroke keeps the centred stroke inside the view: a 200x160 view with
        // stroke 20 gives diameter 140 at left 30 and top 10, so the stroke's outer edge just
        // touches the top and bottom.
        float diameter = Math.min(getWidth(), getHeight()) - strokeWidth;
        float left = (getWidth() - diameter) / 2f;
        float top = (getHeight() - diameter) / 2f;

        arcRect.set(left, top, left + diameter, top + diameter);

        // 绘制底圆
        canvas.drawArc(arcRect, 0f, 360f, false, backgroundPaint);

        // 绘制进度
        float sweepAngle = (currentProgress * 360f / maxProgress);
        // -90 degrees is twelve o'clock; progress 25 of 100 sweeps 90 degrees.
        canvas.drawArc(arcRect, -90f, sweepAngle, false, progressPaint);
    }

    public final void setCurrentProgress(float progress) {
        // Clamped to 0..maxProgress, so 130 with max 100 draws a full ring; setMaxProgress does
        // not re-clamp the current value.
        currentProgress = RangesKt.coerceIn(progress, 0f, maxProgress);
        invalidate();
    }

    public final void setMaxProgress(float max) {
        maxProgress = max;
        invalidate();
    }

    /**
     * Cancels the job being replaced, so two animations never update the view at once; passing
     * null only cancels.
     */
    private final void setAnimationJob(Job newJob) {
        Job current = animationJob;
        if (current != null) {
            current.cancel(null);
        }
        animationJob = newJob;
    }


    public final void cancelAnimation() {
        setAnimationJob(null);
    }


    public final Job startAnimation(CoroutineScope scope, long durationMs) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        Job job = dq_2.aM(
                scope, Dispatchers.getMain(),
                null,
                new eEw.b5(durationMs, this, null), 2
        );
        // Stored before returning, so a later start, cancelAnimation or detach can cancel it.
        setAnimationJob(job);
        return job;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops any running animation when the view leaves the window.
        setAnimationJob(null);
    }
}
