/*
 * Outline provider that gives a view a rounded-rectangle outline with a fixed 40-pixel corner
 * radius; a null view or outline leaves the outline untouched.
 */
package app.ui4;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    public final float radius;

    public RoundedOutlineProvider() {
        super();
        radius = 40.0F;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (view != null) {
            float radius = this.radius;
            if (outline != null) {
                // Bounds are taken from the view's current width and height on each call, so the
                // outline follows the view's size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        }
    }
}
