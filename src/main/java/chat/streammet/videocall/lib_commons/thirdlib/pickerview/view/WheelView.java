/*
 * Shows a vertical strip of text rows and lets the user drag, fling or tap to bring one row to the
 * centre. The position is kept as initPosition plus totalScrollY, and getCurrentItem and onDraw
 * both turn that into row indexes, wrapping them when isLoop is set and clamping them otherwise.
 * Snaps run as a WheelItemTask rescheduled every 10 ms on the single-thread executor, and future
 * holds the one task scheduled through it. setItems, setCurrentItem, touch down, each new snap and
 * detaching all call cancelFuture first, so an older task is stopped before the position changes
 * again.
 */
package chat.streammet.videocall.lib_commons.thirdlib.pickerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.wheel.WheelFlingListener;
import app.wheelscroll.WheelHandler;
import app.wheelscroll.WheelItemTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of text items. Dragging moves {@link #getTotalScrollY() totalScrollY}; a fling
 * runs a WheelScrollTask on {@link #executor} that slows down and then snaps; releasing or tapping
 * snaps the nearest item (or the tapped one) to the centre with a WheelItemTask. The centre item is
 * {@link #getCurrentItem()}. With {@link #isLoop} the items repeat, otherwise the wheel stops at the
 * first and last item.
 */
public class WheelView extends View {
    /** What started a snap: a tap, the end of a fling or the end of a drag. */
    public enum ActionType {
        CLICK, FLING, DAGGLE
    }

    /**
     * Sets the measured height to five rows, and onDraw draws five divided by two plus one, so
     * three, rows on each side of the centre so that rows sliding in at the edges show too.
     */
    private static final int VISIBLE_ITEMS = 5;

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> future;
    public boolean isLoop;

    private final WheelHandler wheelHandler = new WheelHandler(this);
    private final GestureDetector gestureDetector;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final List<String> items = new ArrayList<>();
    /**
     * Pixels scrolled since initPosition was centred; positive values move later items up, so one
     * itemHeight of scroll centres initPosition + 1.
     */
    private float totalScrollY;
    private int initPosition;
    private float itemHeight;
    private float lastY;
    private long downTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        float textSize = 18 * getResources().getDisplayMetrics().scaledDensity;
        centerPaint.setTextSize(textSize);
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(textSize);
        outerPaint.setColor(Color.parseColor("#AFAFAF"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
        dividerPaint.setStrokeWidth(density);
        // Rows are 2.2 text sizes tall: 18 sp at a scaled density of 3 gives 54 px text and 118.8
        // px rows.
        itemHeight = textSize * 2.2f;
        gestureDetector = new GestureDetector(context, new WheelFlingListener(this));
        // Otherwise holding the finger still would start a long press, after which the detector
        // reports no fling for that gesture.
        gestureDetector.setIsLongpressEnabled(false);
    }

    /** Replaces the items; the first one becomes the centre item. */
    public void setItems(List<String> newItems) {
        // Stops a running snap so it does not keep moving over the new list; null leaves the list
        // empty, which draws only the dividers and reads as item 0.
        cancelFuture();
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    /** Centres item [index]. */
    public void setCurrentItem(int index) {
        cancelFuture();
        // With 5 items, 9 becomes 4 and -2 becomes 0; resetting totalScrollY puts that item
        // exactly at the centre.
        initPosition = items.isEmpty() ? 0 : Math.max(0, Math.min(index, items.size() - 1));
        totalScrollY = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    /** The index of the centre item. */
    public int getCurrentItem() {
        int count = items.size();
        if (count == 0) {
            return 0;
        }
        // Rounds the scroll to whole rows: itemHeight 100, initPosition 2 and totalScrollY 260
        // give 2 + 3 = 5.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // Java % keeps the sign, so the second modulo maps negatives into range: -1 with 4
            // items gives 3, and 5 gives 1.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    public int getItemsCount() {
        return items.size();
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    /** The handler the scroll tasks post their redraw and snap messages to. */
    @Override
    public Handler getHandler() {
        return wheelHandler;
    }

    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
        }
        future = null;
    }

    /** Moves the nearest item to the centre. */
    public void smoothScroll(ActionType action) {
        cancelFuture();
        if (action == ActionType.FLING || action == ActionType.DAGGLE) {
            // The part-row past the last whole row, kept in 0 up to itemHeight by the double
            // modulo even when totalScrollY is negative.
            float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
            // Moves to the nearer row: with itemHeight 100, offset 30 gives -30 and offset 70
            // gives +30; totalScrollY -30 has offset 70 and so returns to 0.
            int move = (int) (offset > itemHeight / 2f ? itemHeight - offset : -offset);
            future = executor.scheduleWithFixedDelay(new WheelItemTask(this, move), 0, 10, TimeUnit.MILLISECONDS);
        }
    }

    private void scrollBy(int pixels) {
        cancelFuture();
        future = executor.scheduleWithFixedDelay(new WheelItemTask(this, pixels), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows plus padding, e.g. 594 px for 118.8 px rows; resolveSize lets a smaller parent
        // limit win.
        int height = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = items.size();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        if (count == 0) {
            return;
        }
        // floor rather than a cast keeps offset in 0 up to itemHeight for negative scrolls, so the
        // drawn rows stay balanced around the centre.
        int scrolledItems = (int) Math.floor(totalScrollY / itemHeight);
        float offset = totalScrollY - scrolledItems * itemHeight;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = initPosition + scrolledItems + i;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float itemCenter = centerY + i * itemHeight - offset;
            float distance = Math.abs(itemCenter - centerY) / itemHeight;
            Paint paint = distance < 0.5f ? centerPaint : outerPaint;
            // Fades over half + 1 = 4 rows and never below 20%: one row away gives alpha 191, two
            // give 127, three and a half give 51.
            int alpha = (int) (255 * Math.max(0.2f, 1f - distance / (half + 1)));
            paint.setAlpha(alpha);
            String text = items.get(index);
            paint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawText(text, getWidth() / 2f, itemCenter + textBounds.height() / 2f, paint);
        }
        centerPaint.setAlpha(255);
        outerPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees every event first; when it reports the release as handled, none of the
        // release handling below runs.
        boolean flung = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                cancelFuture();
                lastY = event.getRawY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = lastY - event.getRawY();
                lastY = event.getRawY();
                totalScrollY += dy;
                if (!isLoop) {
                    // These limits centre the first or the last item: 5 items, initPosition 2 and
                    // itemHeight 100 allow -200 to 200.
                    float top = -initPosition * itemHeight;
                    float bottom = (items.size() - 1 - initPosition) * itemHeight;
                    totalScrollY = Math.max(top, Math.min(totalScrollY, bottom));
                }
                invalidate();
                break;
            default:
                if (!flung) {
                    boolean tap = System.currentTimeMillis() - downTime < 120;
                    if (tap) {
                        // Scrolls the tapped row to the centre.
                        float rows = (event.getY() - getHeight() / 2f) / itemHeight;
                        // A touch 250 px below the centre with itemHeight 100 is 2.5 rows, rounded
                        // to 3, so 300 px.
                        int move = (int) (Math.round(rows) * itemHeight);
                        float offset = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
                        // Takes off the part-row so the wheel lands on a whole row: offset 30
                        // turns 300 into 270, going from 230 to 500, while offset 70 adds 30
                        // instead.
                        scrollBy(move - (int) (offset > itemHeight / 2f ? offset - itemHeight : offset));
                    } else {
                        // A release held 120 ms or more snaps to the nearest row.
                        smoothScroll(ActionType.DAGGLE);
                    }
                }
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
