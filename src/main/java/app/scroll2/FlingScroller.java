/*
 * Final ScrollerBase subclass that only passes its Context up to build the OverScroller.
 */
package app.scroll2;

import android.content.Context;

public final class FlingScroller extends ScrollerBase {
    public FlingScroller(Context context) {
        super(context);
    }
}
