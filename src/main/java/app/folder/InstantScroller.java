/*
 * A Scroller whose scrolls can be made to end at once. When the public instant flag is set,
 * startScroll keeps the requested distance but passes a zero duration to the base class.
 */
package app.folder;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class InstantScroller extends Scroller {
    public static final QuinticEaseOutInterpolator interpolator = new QuinticEaseOutInterpolator();
    public boolean instant;

    public InstantScroller(Context context, Interpolator interp) {
        super(context, interp);
    }

    @Override // android.widget.Scroller
    public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
        boolean z = this.instant;
        // An instant scroll still moves by dx/dy, but with zero duration.
        int i3 = z ? 0 : duration;
        super.startScroll(startX, startY, dx, dy, i3);
    }
}
