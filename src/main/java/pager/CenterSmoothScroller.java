/*
 * Smooth scroller that lines up the center of the target view with the center of the list's box.
 */
package pager;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class CenterSmoothScroller extends LinearSmoothScroller {



    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        // Example: a box of 0–1000 and a view of 100–300 give 500 − 200 = 300.
        return (boxStart + (boxEnd - boxStart) / 2)
                - (viewStart + (viewEnd - viewStart) / 2);
    }
}
