package ui.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The holder of the debounced click listener's one kind, DebouncedClick, the type
 * DebouncedClickListener.onClick casts itself to.
 */
public final class Anchor {
    private Anchor() {
    }

    /** A debounced click: a click that passes DebouncedClickListener's 500 ms check runs clickAction with the view. */
    public static final class DebouncedClick extends DebouncedClickListener {
        public final Function1<View, Unit> clickAction;

        public DebouncedClick(Function1<View, Unit> clickAction) {
            this.clickAction = clickAction;
        }
    }
}
