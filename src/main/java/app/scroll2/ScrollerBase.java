/*
 * Builds one OverScroller per instance from the given Context and exposes it as a final field for
 * callers to drive.
 */
package app.scroll2;

import android.content.Context;
import android.widget.OverScroller;

public class ScrollerBase extends ScrollerSupport {
    public final OverScroller scroller;

    public ScrollerBase(Context context) {
        this.scroller = new OverScroller(context);
    }
}
