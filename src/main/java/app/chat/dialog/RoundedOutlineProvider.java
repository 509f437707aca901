/*
 * Gives a view a rounded-rectangle outline sized from the view's current width and height, using
 * the radius fixed at construction both as the corner radius and as extra outline height below the
 * view.
 */
package app.chat.dialog;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class RoundedOutlineProvider extends ViewOutlineProvider {
    /**
     * Radius in pixels; getOutline also truncates it to int and adds it to the outline height.
     */
    public final float cornerRadius;

    public RoundedOutlineProvider(float cornerRadius) {
        super();
        this.cornerRadius = cornerRadius;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        if (outline != null) {
            // A null view gives a 0 by 0 base, so the outline is then only a strip cornerRadius
            // high.
            int width = view == null ? 0 : view.getWidth();
            int height = view == null ? 0 : view.getHeight();
            float extra = this.cornerRadius;
            // The outline reaches past the bottom edge so only the top corners appear rounded
            outline.setRoundRect(0, 0, width, height + ((int) extra), extra);
        }
    }
}
