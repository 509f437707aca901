package chat.beltevik.videocall.live.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

/**
 * Stores the marquee's text, text size in dp, start delay and duration, and reads display metrics
 * from the view's context or from the system.
 */
public final class HorizontalMarqueeTextView extends PackageImageLayoutInflaterWrapper.ViewWrapper {
    public String text;

    public float textSizeDp;

    public long startDelayMillis;
    public long durationMillis;

    protected HorizontalMarqueeTextView() {
        super(null);
    }

    public final void setText(String value) {
        text = value;
        throw null;
    }

    public final String getText() {
        return text;
    }

    public final void setTextSizeDp(float value) {
        textSizeDp = value;
        TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                value,
                this.getDisplayMetrics()
        );
        throw null;
    }

    public final float getTextSizeDp() {
        return textSizeDp;
    }

    /**
     * Stores the value without invalidating the view.
     */
    public final void setDurationMillis(long value) {
        durationMillis = value;
    }

    public final long getDurationMillis() {
        return durationMillis;
    }

    /**
     * Stores the value without invalidating the view.
     */
    public final void setStartDelayMillis(long value) {
        startDelayMillis = value;
    }

    public final long getStartDelayMillis() {
        return startDelayMillis;
    }

    public final int getTextColor() {
        throw null;
    }

    /**
     * Resolves a colour resource ID to a colour int through the context, then passes it to
     * setTextColor.
     */
    public final void setTextColorResource(int textColor) {
        setTextColor(this.getContext().getColor(textColor));
    }

    public final void setTextColor(int textColor) {
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            throw null;
        }

        // With an exact height, the measured size is the height spec's size together with the
        // width spec's size, whatever the width mode. For example, a width of AT_MOST 500 is taken
        // as 500.
        int h = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), h);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getWidth();
        throw null;
    }

    /**
     * Falls back to system resources when the view has no context or the context returns no
     * resources, so metrics are never read through null. System metrics may not reflect the app's
     * own configuration.
     */
    private DisplayMetrics getDisplayMetrics() {
        Context context = getContext();

        Resources resources;

        if (context == null || (resources = context.getResources()) == null) {
            resources = Resources.getSystem();
        }

        return resources.getDisplayMetrics();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
