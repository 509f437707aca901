/*
 * Shows one base drawable in every state and tints it with color in SRC_ATOP mode while the state
 * set includes selected. Both state entries hold the same base drawable, so a state change alters
 * only the color filter.
 */
package app.image2;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class SelectedColorDrawable extends StateListDrawable {
    public final int color;

    public SelectedColorDrawable(Drawable base, int color) {
        this.color = color;

        addState(new int[]{android.R.attr.state_selected}, base);
        // An empty state set matches any state, so this entry has to follow the selected entry to
        // act as the fallback.
        addState(new int[]{}, base);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final boolean onStateChange(int[] states) {
        boolean selected = false;

        for (int state : states) {
            if (state == android.R.attr.state_selected) {
                selected = true;
                break;
            }
        }

        if (selected) {
            setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        } else {
            clearColorFilter();
        }

        // The parent picks the matching child, and its result reports whether the drawable
        // changed.
        return super.onStateChange(states);
    }
}
