/*
 * Computes, for a ViewPager, the part of an incoming inset object that none of its children
 * consumes, and returns it through cY. The single Rect is refilled on every call, so it carries no
 * meaning between calls.
 */
package viewpager;

import app.view.NP;
import app.view.od;
import app.view.wm;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerInsetsListener implements od {
    public final ViewPager viewPager;
    public final Rect insets;

    public ViewPagerInsetsListener(ViewPager viewPager) {
        this.viewPager = viewPager;
        this.insets = new Rect();
    }

    @Override
    public final NP onApplyWindowInsets(View v, NP insets) {
        insets = wm.fP(v, insets);
        // When insets.b5_5.jz() is true, the object is returned unchanged and the children are
        // never visited.
        if (insets.b5_5.jz()) {
            return insets;
        }
        // The Rect is seeded from n, a7, aM and b5 as left, top, right and bottom, and each
        // child's values can only lower these.
        int insetsLeft = insets.n();
        this.insets.left = insetsLeft;
        insetsLeft = insets.a7();
        this.insets.top = insetsLeft;
        insetsLeft = insets.aM();
        this.insets.right = insetsLeft;
        insetsLeft = insets.b5();
        this.insets.bottom = insetsLeft;
        int i = 0;
        ViewGroup group = this.viewPager;
        int count = group.getChildCount();
        // Keep only the insets that every child leaves unconsumed
        while (i < count) {
            NP childInsets = wm.n(group.getChildAt(i), insets);
            // Example: incoming left is 24, the first child returns 24 and the second returns 0,
            // so left ends at min(24, 24, 0) = 0.
            this.insets.left = Math.min(childInsets.n(), this.insets.left);
            this.insets.top = Math.min(childInsets.a7(), this.insets.top);
            this.insets.right = Math.min(childInsets.aM(), this.insets.right);
            this.insets.bottom = Math.min(childInsets.b5(), this.insets.bottom);
            i++;
        }
        return insets.cY(this.insets.left, this.insets.top, this.insets.right, this.insets.bottom);
    }
}
