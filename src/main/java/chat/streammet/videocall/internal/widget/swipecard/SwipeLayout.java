/*
 * The top card of its SwipeCardLayout is the only one that reacts to touch, and only while it is
 * not leaving. A drag starts once the sideways movement passes the touch slop; the card then moves
 * and tilts with the finger and reports its side to the stack. On release, flyOut sets leaving and
 * animates the card 1.5 widths off screen, and when the animation ends it calls onCardSwiped,
 * which removes the card. A short release springs the card back and reports RESET.
 */
package chat.streammet.videocall.internal.widget.swipecard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * One card of a {@link SwipeCardLayout}: holds the card view and the item bound to it. The top
 * card follows a sideways drag (leaning a little); let go past a quarter of its width it flies
 * out to that side, otherwise it springs back. {@link #swipeOut} sends it out to the left.
 */
public class SwipeLayout extends FrameLayout {
    /**
     * Also the duration of the spring-back.
     */
    private static final long FLY_OUT_MS = 300L;
    /**
     * The tilt in degrees when the drag equals the card's full width.
     */
    private static final float MAX_ROTATION = 10f;

    /** The item this card shows. */
    Object item;

    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;
    /**
     * Set when the fly-out starts and never cleared, so a leaving card ignores touch and swipeOut.
     */
    private boolean leaving;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private SwipeCardLayout stack() {
        ViewParent parent = getParent();
        return parent instanceof SwipeCardLayout ? (SwipeCardLayout) parent : null;
    }

    private boolean canDrag() {
        SwipeCardLayout stack = stack();
        return !leaving && stack != null && stack.isTop(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!canDrag()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the card itself moves; view-local
                // coordinates would shift with each translation.
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                // The down event is not taken, so the card's children still receive taps.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // With a slop of 16, dx 30 and dy 10 start a drag, while dx 30 and dy 40 are left
                // to a vertical scroll.
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!canDrag()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                // Claiming the down event keeps the following moves coming here when no child took
                // it.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX;
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    setTranslationX(dx);
                    if (getWidth() > 0) {
                        // With a width of 400, dx 200 tilts the card 5 degrees and dx -400 tilts
                        // it -10.
                        setRotation(MAX_ROTATION * dx / getWidth());
                    }
                    SwipeCardLayout stack = stack();
                    if (stack != null) {
                        stack.onCardMoved(this, dx < 0 ? SwipeCardLayout.LEFT : SwipeCardLayout.RIGHT);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                float dx = event.getRawX() - downX;
                boolean wasDragging = dragging;
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                // With a width of 400, the card flies out only past 100 px; ACTION_CANCEL always
                // springs back.
                if (wasDragging && event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 4f) {
                    flyOut(dx < 0 ? SwipeCardLayout.LEFT : SwipeCardLayout.RIGHT);
                } else if (wasDragging) {
                    springBack();
                }
                return true;
            }
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Sends this card out to the left, as a swipe to the left does. */
    public void swipeOut() {
        // The card needs no drag and does not have to be the top card, only a stack parent.
        if (!leaving && stack() != null) {
            flyOut(SwipeCardLayout.LEFT);
        }
    }

    private void springBack() {
        animate().translationX(0f).rotation(0f).setDuration(FLY_OUT_MS).setListener(null).start();
        SwipeCardLayout stack = stack();
        if (stack != null) {
            // RESET is reported when the card is released, not when it has settled back.
            stack.onCardMoved(this, SwipeCardLayout.RESET);
        }
    }

    private void flyOut(final int dragDirection) {
        leaving = true;
        // Before layout, the screen width is used instead; 1.5 widths moves the card fully off
        // screen, e.g. to -600 px for a width of 400.
        float width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        float target = (dragDirection == SwipeCardLayout.LEFT ? -1.5f : 1.5f) * width;
        animate().translationX(target).rotation(dragDirection == SwipeCardLayout.LEFT ? -MAX_ROTATION : MAX_ROTATION)
                .setDuration(FLY_OUT_MS)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator is shared, so the listener is cleared to keep later
                        // animations from firing it again.
                        animate().setListener(null);
                        SwipeCardLayout stack = stack();
                        // The card may have left the stack during the animation, so the parent is
                        // looked up again.
                        if (stack != null) {
                            stack.onCardSwiped(SwipeLayout.this, dragDirection);
                        }
                    }
                })
                .start();
    }
}
