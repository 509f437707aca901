package app.viewkit;

import android.view.View;

import views.ViewVisibility;

/** views.ViewVisibility.setVisible under the holder name the recommend cards call. */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setVisible(View view, boolean visible) {
        ViewVisibility.setVisible(view, visible);
    }
}
