/*
 * Supplies a view outline as a rounded rectangle covering the view's full current width and
 * height, with the fixed corner radius given at construction.
 */
package app.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundOutlineProvider extends ViewOutlineProvider {

    public final float radius;

    public RoundOutlineProvider(float radius) {
        this.radius = radius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        // A null view or null outline leaves the outline untouched.
        if (view == null) {
            return;
        }
        float f = radius;
        if (outline != null) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), f);
        }
    }
}
