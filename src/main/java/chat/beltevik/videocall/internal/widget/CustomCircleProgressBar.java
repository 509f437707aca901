/*
 * Draws a countdown ring: a full circle in the ring colour, then an arc from the bottom whose
 * sweep is progress over maxProgress. A seconds label is centred inside. Sizes, colours and the
 * starting values come from the circleProgressBar attributes, with dp defaults. startAnimation
 * runs a value from 0 to maxProgress over ten seconds and passes each frame to
 * ProgressAnimatorListener. Detaching from the window cancels that animator under the same lock
 * that getProgress uses.
 */
package chat.beltevik.videocall.internal.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import app.main.AttributeIds;

import analytics.params.LogBuilderUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ViewWrapper;

import compat.ColorCompat;

import text.StringDecoder;

import app.util3.DensityUtils;

public class CustomCircleProgressBar extends ViewWrapper {
    public ValueAnimator animator;
    public final int highProgressColor;
    public final int lowProgressColor;
    public OnMaxTimeListener maxTimeListener;
    public final int maxProgress;
    public final Paint paint;
    public float progress;
    /**
     * The radius is measured to the centre of the stroke, so the ring reaches half a stroke width
     * beyond it.
     */
    public final float radius;
    public final int ringColor;
    public final float strokeWidth;
    public final int textColor;
    public final float textSize;

    public interface OnMaxTimeListener {
    }

    public CustomCircleProgressBar(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomCircleProgressBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, 0);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, AttributeIds.circleProgressBar, 0, 0);
        // With the defaults, the radius is 37.5dp and the stroke is 3dp, so a size that is not
        // exact measures 78dp.
        this.radius = obtainStyledAttributes.getDimension(2, DensityUtils.dpToPx(getContext(), 37.5f));
        this.ringColor = obtainStyledAttributes.getColor(0, ColorCompat.getColor(getContext(), R.color.gray_c8));
        this.textColor = obtainStyledAttributes.getColor(6, ColorCompat.getColor(getContext(), R.color.black_4a));
        this.lowProgressColor = obtainStyledAttributes.getColor(5, ColorCompat.getColor(getContext(), R.color.red_ff));
        this.highProgressColor = obtainStyledAttributes.getColor(4, ColorCompat.getColor(getContext(), R.color.green_00));
        this.textSize = obtainStyledAttributes.getDimension(7, DensityUtils.dpToPx(getContext(), 14.0f));
        this.strokeWidth = obtainStyledAttributes.getDimension(8, DensityUtils.dpToPx(getContext(), 3.0f));
        // If not set, progress starts at 0 and maxProgress is 100.
        this.progress = obtainStyledAttributes.getFloat(3, 0.0f);
        this.maxProgress = obtainStyledAttributes.getInt(1, 100);
        // Every attribute is read before the TypedArray is recycled; it cannot be used after this
        // call.
        obtainStyledAttributes.recycle();
        this.paint = new Paint();
    }

    public synchronized float getProgress() {
        return this.progress;
    }

    /**
     * Truncates progress divided by 10 and appends "s", so 45.7 gives "4s". With maxProgress 100,
     * this covers 0 to 9; above 97, a fixed decoded label is returned instead.
     */
    private String getProgressText() {
        if (this.progress > 97.0f) {
            return StringDecoder.decode("10s");
        }
        return LogBuilderUtils.appendIntTranslated(new StringBuilder(), (int) (this.progress / 10.0f), "s");
    }

    @Override
    public final void onMeasure(int i, int i2) {
        int mode = MeasureSpec.getMode(i);
        int size = MeasureSpec.getSize(i);
        int mode2 = MeasureSpec.getMode(i2);
        int size2 = MeasureSpec.getSize(i2);
        float f = this.strokeWidth;
        float f2 = this.radius;
        // 1073741824 is MeasureSpec.EXACTLY. Under AT_MOST or UNSPECIFIED, the side is the
        // diameter plus the stroke whatever size is offered; for example, a radius of 112.5px and
        // a stroke of 9px give 234px.
        if (mode != 1073741824) {
            size = (int) ((2.0f * f2) + f);
        }
        if (mode2 != 1073741824) {
            size2 = (int) ((f2 * 2.0f) + f);
        }
        setMeasuredDimension(size, size2);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the width is the centre for both x and y, so the ring is centred only when the view
        // is square, which onMeasure gives when no exact size is set.
        int width = getWidth() / 2;
        this.paint.setColor(this.ringColor);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(this.strokeWidth);
        this.paint.setAntiAlias(true);
        float f = (float) width;
        canvas.drawCircle(f, f, this.radius, this.paint);
        // The raw progress is compared with 30, not a fraction of maxProgress, to choose the arc
        // colour.
        if (this.progress > 30.0f) {
            this.paint.setColor(this.highProgressColor);
        } else {
            this.paint.setColor(this.lowProgressColor);
        }
        float f2 = this.radius;
        float f3 = (float) width;
        float f4 = f3 - f2;
        float f5 = f3 - f2;
        float f6 = f3 + f2;
        float f7 = f3 + f2;
        float f8 = this.progress;
        float f9 = (float) this.maxProgress;
        RectF rectF = new RectF(f4, f5, f6, f7);
        // Android angles run clockwise from three o'clock, so 90 starts the arc at the bottom. For
        // example, 25 of 100 sweeps 90 degrees.
        canvas.drawArc(rectF, 90.0f, (f8 / f9) * 360.0f, false, this.paint);
        Rect rect = new Rect();
        this.paint.setColor(this.textColor);
        this.paint.setTextSize(this.textSize);
        String progressText = getProgressText();
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.getTextBounds(progressText, 0, progressText.length(), rect);
        // Top is negative, so this puts the baseline where the text's box is centred vertically.
        // For example, with a height of 200, a top of -30 and a bottom of 8, (200 - 8 - 30) / 2 =
        // 81, and 81 + 30 = 111.
        Paint.FontMetricsInt fontMetricsInt = this.paint.getFontMetricsInt();
        // Center the text horizontally and vertically
        canvas.drawText(progressText, (float) ((getMeasuredWidth() / 2) - (rect.width() / 2)), (float) ((((getMeasuredHeight() - fontMetricsInt.bottom) + fontMetricsInt.top) / 2) - fontMetricsInt.top), this.paint);
    }

    public void setMaxTimeListener(OnMaxTimeListener onMaxTimeListener) {
        this.maxTimeListener = onMaxTimeListener;
    }

    /**
     * Each call builds a new linear animator from 0 to maxProgress over 10000 ms. Only the
     * animator stored last is cancelled on detach.
     */
    public final void startAnimation() {
        this.animator = ValueAnimator.ofFloat(new float[]{0.0f, (float) this.maxProgress});
        this.animator.addUpdateListener(new ProgressAnimatorListener(this));
        this.animator.setDuration(10000L);
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.start();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        synchronized (this) {
            // Cancelling under the object lock keeps this step from overlapping with the
            // synchronized getProgress.
            ValueAnimator valueAnimator = this.animator;
            if (valueAnimator != null) {
                valueAnimator.cancel();
            }
        }
    }
}
