package chat.streammet.videocall.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class FadeRecyclerView extends RecyclerView {

    // whether touching or not
    public static boolean touching;
    /** {@link #touching}, under the name the live room's touch layout (TouchFrameLayout) reads and clears; set with it. */
    public static boolean isTouching;

    public FadeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // Zero strength turns off only the bottom fading edge.
        return 0.0f;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                isTouching = true;
                break;
            // Lifting a secondary finger also clears the flag.
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                isTouching = false;
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
