package views;

import android.view.View;

import app.misc.ViewUtils;

/** View visibility under the names the chat screen and its input panel call; each hands on to {@link ViewUtils}. */
public final class ViewVisibility {
    private ViewVisibility() {
    }

    public static void gone(View view) {
        ViewUtils.gone(view);
    }

    public static void visible(View view) {
        ViewUtils.visible(view);
    }

    /** Visible when shown is true, gone otherwise. */
    public static void setVisible(View view, boolean shown) {
        if (shown) {
            visible(view);
        } else {
            gone(view);
        }
    }
}
