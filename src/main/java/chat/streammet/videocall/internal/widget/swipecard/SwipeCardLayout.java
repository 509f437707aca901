package chat.streammet.videocall.internal.widget.swipecard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import java.util.LinkedList;

/**
 * A stack of swipeable cards (the match tab and the match search page). The adapter's list holds
 * the users still to show; the layout takes them from its head as cards are shown. One card is
 * shown, or two with {@link #setDrawBottom}: the top card is the last child, the one under it the
 * first. Each card sits in a {@link SwipeLayout}, which is dragged sideways; let go past a quarter
 * of the width, the card flies out to that side and the listener hears the side ({@link #LEFT} or
 * {@link #RIGHT}) with the card's item, and the next item of the list takes its place under the
 * others. While a card is dragged the listener hears the side it leans to, or {@link #RESET} when
 * it springs back, with the card. When the last card has gone and the list is empty, it hears
 * {@link #EMPTY} with no item. Items added to the list later are shown on the next frame.
 */
public class SwipeCardLayout extends FrameLayout {
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int RESET = 3;
    public static final int EMPTY = 5;

    /** Hears the cards that leave (with their items) and, optionally, the dragged card's side. */
    public interface OnSwipeListener {
        void onSwipe(int dragDirection, Object data);

        /** The dragged card's side; hands on to onDrag, the name the match wall listens by. */
        default void onMove(int dragDirection, View card) {
            onDrag(dragDirection, card);
        }

        default void onDrag(int dragDirection, View card) {
        }
    }

    /** The listener under the names the match search page implements. */
    public interface SwipeCallback extends OnSwipeListener {
        void onCardEvent(int dragDirection, Object data);

        void onCardMove(int dragDirection, View card);

        @Override
        default void onSwipe(int dragDirection, Object data) {
            onCardEvent(dragDirection, data);
        }

        @Override
        default void onMove(int dragDirection, View card) {
            onCardMove(dragDirection, card);
        }
    }

    /** Makes and binds the card views; the list it is given is the one the layout takes items from. */
    public abstract static class Adapter<T> {
        private final LinkedList<T> list;

        /** The layout showing this adapter's cards; null until the adapter is set on one. */
        public SwipeCardLayout swipeLayout;

        public Adapter(LinkedList<T> list) {
            this.list = list;
        }

        public abstract View createView();

        /** Binds item to the card view at position, 0 being the top card. */
        public abstract void bindView(View view, int position, Object item);
    }

    /** The adapter under the names the match search page's adapter implements. */
    public abstract static class CardAdapter<T> extends Adapter<T> {
        public CardAdapter(LinkedList<T> list) {
            super(list);
        }

        public abstract View createItemView();

        public abstract void bindItemView(View view, int position, Object item);

        @Override
        public View createView() {
            return createItemView();
        }

        @Override
        public void bindView(View view, int position, Object item) {
            bindItemView(view, position, item);
        }
    }

    private Adapter<?> adapter;
    private OnSwipeListener listener;
    private boolean drawBottom;

    private final ViewTreeObserver.OnPreDrawListener refill = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (adapter != null && getChildCount() < cardCount() && !adapter.list.isEmpty()) {
                fill();
            }
            return true;
        }
    };

    public SwipeCardLayout(Context context) {
        super(context);
    }

    public SwipeCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeCardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the next card under the top one as well. */
    public void setDrawBottom(boolean drawBottom) {
        this.drawBottom = drawBottom;
        fill();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.swipeLayout = null;
        }
        removeAllViews();
        this.adapter = adapter;
        if (adapter != null) {
            adapter.swipeLayout = this;
            fill();
        }
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    private int cardCount() {
        return drawBottom ? 2 : 1;
    }

    /** Adds cards under the others while the list has items, then binds every card at its place. */
    private void fill() {
        if (adapter == null) {
            return;
        }
        while (getChildCount() < cardCount() && !adapter.list.isEmpty()) {
            SwipeLayout card = new SwipeLayout(getContext());
            card.addView(adapter.createView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            card.item = adapter.list.poll();
            addView(card, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            SwipeLayout card = (SwipeLayout) getChildAt(i);
            if (card.getChildCount() > 0) {
                adapter.bindView(card.getChildAt(0), count - 1 - i, card.item);
            }
        }
    }

    /** Whether card is the top one, the only one that can be dragged. */
    boolean isTop(SwipeLayout card) {
        return getChildCount() > 0 && getChildAt(getChildCount() - 1) == card;
    }

    void onCardMoved(SwipeLayout card, int dragDirection) {
        if (listener != null) {
            listener.onMove(dragDirection, card);
        }
    }

    /** The card has flown out to dragDirection: it leaves, the next item comes in under the others. */
    void onCardSwiped(SwipeLayout card, int dragDirection) {
        Object item = card.item;
        removeView(card);
        fill();
        if (listener != null) {
            listener.onSwipe(dragDirection, item);
            if (getChildCount() == 0 && adapter != null && adapter.list.isEmpty()) {
                listener.onSwipe(EMPTY, null);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(refill);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(refill);
        super.onDetachedFromWindow();
    }
}
