package chat.streammet.videocall.lib_commons.thirdlib.easyswipemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import app.swipe.SwipeState;

/**
 * A list row whose content slides sideways to show a menu: the first child is the content, which
 * fills the row; the second child is the menu shown by swiping left (it lies right of the
 * content), the third, if any, the menu shown by swiping right. A swipe past half a menu's width
 * opens it, a shorter one closes it. One row is open at a time: the open row, its view and its
 * state are kept in the statics, and opening another row closes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {

    /** The row whose menu is open, or null. */
    private static EasySwipeMenuLayout viewCache;
    /** The view of the open row, or null. */
    public static View swipedView;
    /** The open row's state, or null. */
    public static SwipeState swipeState;

    /** Animates the content's scroll. */
    public final Scroller scroller;
    private final int touchSlop;
    private boolean canLeftSwipe = true;
    private boolean canRightSwipe = false;
    private float downX;
    private float lastX;
    private boolean dragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The row whose menu is open, or null. */
    public static EasySwipeMenuLayout getViewCache() {
        return viewCache;
    }

    /** Whether a left swipe may open the right-hand menu. */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && getScrollX() > 0) {
            close();
        }
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        this.canRightSwipe = canRightSwipe;
        if (!canRightSwipe && getScrollX() < 0) {
            close();
        }
    }

    private View child(int index) {
        return getChildCount() > index ? getChildAt(index) : null;
    }

    private int menuWidth(int index) {
        View menu = child(index);
        return menu != null && menu.getVisibility() != GONE ? menu.getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = child(0);
        if (content != null) {
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            measureChild(menu, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeight);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = child(0);
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        View rightMenu = child(1);
        if (rightMenu != null) {
            rightMenu.layout(width, 0, width + rightMenu.getMeasuredWidth(), height);
        }
        View leftMenu = child(2);
        if (leftMenu != null) {
            leftMenu.layout(-leftMenu.getMeasuredWidth(), 0, 0, height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                dragging = false;
                if (viewCache != null && viewCache != this) {
                    viewCache.close();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float x = event.getRawX();
                int target = getScrollX() - (int) (x - lastX);
                int max = canLeftSwipe ? menuWidth(1) : 0;
                int min = canRightSwipe ? -menuWidth(2) : 0;
                scrollTo(Math.max(min, Math.min(max, target)), 0);
                lastX = x;
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                settle();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Opens the menu that is more than half shown, closes the row otherwise. */
    private void settle() {
        int scrollX = getScrollX();
        int right = menuWidth(1);
        int left = menuWidth(2);
        if (scrollX > 0 && right > 0 && scrollX > right / 2) {
            smoothScrollTo(right);
            open(SwipeState.LEFTOPEN);
        } else if (scrollX < 0 && left > 0 && -scrollX > left / 2) {
            smoothScrollTo(-left);
            open(SwipeState.RIGHTOPEN);
        } else {
            close();
        }
    }

    private void open(SwipeState state) {
        viewCache = this;
        swipedView = this;
        swipeState = state;
    }

    /** Slides the row shut. */
    public void close() {
        smoothScrollTo(0);
        if (viewCache == this) {
            viewCache = null;
            swipedView = null;
            swipeState = null;
        }
    }

    private void smoothScrollTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (viewCache == this) {
            viewCache = null;
            swipedView = null;
            swipeState = null;
        }
        super.onDetachedFromWindow();
    }
}
