package chat.beltevik.videocall.lib_commons.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui5.EdgeTriggerAnimatorListener;
import app.ui5.ViewAnimationUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A horizontal list that, with {@link #enableTrigger}, can be pulled past its end: a bulge grows at
 * the right edge with the pull ({@link #offset}), and releasing it past the threshold runs the
 * trigger callback (such as "view all"). The bulge then shrinks away (EdgeTriggerAnimatorListener,
 * EdgeTriggerResetListener) and the state returns to IDLE.
 */
public class EdgeTriggerRecyclerView extends RecyclerView {
    public enum State {
        IDLE, DRAGGING, TRIGGERED, RESETTING
    }

    public boolean enableTrigger;
    public State state = State.IDLE;
    /** How far the list was pulled past its end, in pixels. */
    public float offset;
    /** Pull progress 0..1 the edge is drawn with. */
    public float edgeProgress;
    public float edgeBaseSize;
    public float edgeSize;
    public float edgeScale = 1f;
    public final Paint edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Paint of the arrow drawn inside the bulge. */
    public final Paint indicatorView = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Function0<Unit> resetCallback;
    private Function0<?> triggerCallback;
    private final float triggerDistance;
    private final RectF edgeRect = new RectF();
    private float lastX;

    public EdgeTriggerRecyclerView(Context context) {
        this(context, null);
    }

    public EdgeTriggerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        edgeBaseSize = 24 * density;
        edgeSize = edgeBaseSize;
        triggerDistance = 60 * density;
        edgePaint.setColor(Color.parseColor("#33000000"));
        edgePaint.setAlpha(180);
        indicatorView.setColor(Color.WHITE);
        indicatorView.setStrokeWidth(2 * density);
        indicatorView.setStyle(Paint.Style.STROKE);
        indicatorView.setAlpha(180);
        setWillNotDraw(false);
    }

    /** Whether more items follow the last one: the edge trigger is on only then. */
    public boolean getHasMore() {
        return enableTrigger;
    }

    public void setHasMore(boolean hasMore) {
        enableTrigger = hasMore;
    }

    /** Runs when the list is released pulled past the threshold. */
    public void setTriggerCallback(Function0<?> callback) {
        this.triggerCallback = callback;
    }

    /** Sizes the edge from {@link #edgeProgress} and redraws. */
    public void updateEdge() {
        edgeSize = edgeBaseSize * (1f + edgeProgress);
        offset = edgeProgress * triggerDistance;
        invalidate();
    }

    private boolean atEnd() {
        return !canScrollHorizontally(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!enableTrigger || state == State.TRIGGERED || state == State.RESETTING) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = lastX - e.getX();
                lastX = e.getX();
                if (atEnd() && (dx > 0 || offset > 0)) {
                    // Pulling past the end: half the finger distance, never below zero.
                    offset = Math.max(0f, offset + dx / 2f);
                    state = offset > 0 ? State.DRAGGING : State.IDLE;
                    edgeProgress = Math.min(1f, offset / triggerDistance);
                    edgeSize = edgeBaseSize * (1f + edgeProgress);
                    invalidate();
                    if (offset > 0) {
                        return true;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == State.DRAGGING) {
                    release(e.getActionMasked() == MotionEvent.ACTION_UP && offset >= triggerDistance);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }

    private void release(boolean trigger) {
        if (trigger) {
            state = State.TRIGGERED;
            Function0<?> callback = triggerCallback;
            if (callback != null) {
                callback.invoke();
            }
            // The bulge grows to three times its base size and fades out, then resets.
            ValueAnimator grow = ValueAnimator.ofFloat(0f, 1f);
            grow.setDuration(250);
            grow.addUpdateListener(new EdgeTriggerAnimatorListener(this, edgeSize, edgeScale));
            grow.addListener(new EdgeTriggerResetListener(this));
            grow.start();
        } else {
            state = State.RESETTING;
            ValueAnimator back = ValueAnimator.ofFloat(edgeProgress, 0f);
            back.setDuration(200);
            back.addUpdateListener(new ViewAnimationUpdater(this, 0));
            back.addListener(new EdgeTriggerIdleListener(this));
            back.start();
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        if (offset <= 0 && state == State.IDLE) {
            return;
        }
        float height = getHeight();
        float width = Math.min(offset, edgeSize * edgeScale);
        edgeRect.set(getWidth() - width, height / 2f - edgeSize, getWidth() + width, height / 2f + edgeSize);
        c.drawOval(edgeRect, edgePaint);
        // A small arrow pointing left inside the bulge.
        float cx = getWidth() - width / 2f;
        float cy = height / 2f;
        float arm = edgeBaseSize / 4f;
        c.drawLine(cx + arm / 2f, cy - arm, cx - arm / 2f, cy, indicatorView);
        c.drawLine(cx - arm / 2f, cy, cx + arm / 2f, cy + arm, indicatorView);
    }
}
