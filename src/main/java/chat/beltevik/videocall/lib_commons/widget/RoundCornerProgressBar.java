/*
 * Gives the bar an outline whose corner radius is half its height and clips drawing to it.
 * onSizeChanged makes the outline be computed again, because the provider reads the current size.
 * The setProgress override calls the listener on every call, with the stored progress and max,
 * even when the value did not change.
 */
package chat.beltevik.videocall.lib_commons.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ProgressBar;

/**
 * A horizontal progress bar clipped to a capsule (corners of half its height) that tells a
 * listener each time its progress changes.
 */
public class RoundCornerProgressBar extends ProgressBar {
    /** Hears every progress change with the bar's maximum. */
    public interface OnProgressChangeListener {
        void onProgressChanged(int progress, int max);
    }

    private OnProgressChangeListener onProgressChangeListener;

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        // Inflation from a layout uses this constructor, so the bar gets the horizontal style by
        // default.
        this(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(false);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // For example, a height of 12 px gives a corner radius of 6 px, which makes a
                // capsule.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), view.getHeight() / 2f);
            }
        });
        setClipToOutline(true);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.onProgressChangeListener = listener;
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        OnProgressChangeListener listener = onProgressChangeListener;
        if (listener != null) {
            // getProgress() reports the value ProgressBar kept after clamping to its range, so
            // setProgress(150) with a max of 100 reports 100.
            listener.onProgressChanged(getProgress(), getMax());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The outline was computed from the old size; without this call, the clip would keep the
        // old corners.
        invalidateOutline();
    }
}
