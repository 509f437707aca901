package com.facebook.login.widget;

import android.view.View;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the Facebook SDK's login tooltip (ToolTipPopup) under its shrunk name (the SDK
 * isn't served), with the members the app's Java touches: n the anchor view (held weakly), bs the
 * popup window (null until shown), a7 the popup's content (b5_2: its top arrow n and bottom arrow
 * eG, which the scroll listener swaps with the popup's side of the anchor), and b5() dismisses
 * the popup. The stand-in never shows a tooltip, so the window stays null.
 */
public final class b5 {
    public final WeakReference<View> n;
    public PopupWindow bs;
    public b5_2 a7;

    public b5(View anchor) {
        this.n = new WeakReference<>(anchor);
    }

    /** Dismisses the popup when it is showing. */
    public void b5() {
        if (bs != null) {
            bs.dismiss();
        }
    }

    /** The tooltip's content: the arrow above (n) and below (eG) the bubble. */
    public static final class b5_2 {
        public final View n;
        public final View eG;

        public b5_2(View topArrow, View bottomArrow) {
            this.n = topArrow;
            this.eG = bottomArrow;
        }
    }
}
