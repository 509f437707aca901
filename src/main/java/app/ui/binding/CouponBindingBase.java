/*
 * Keeps the tab strip, the pager and the nested include binding of a coupon layout as final fields
 * that the constructor fills in for subclasses to read.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.e8_2;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of MyCouponBinding2: the views its layout maps.
 */
public abstract class CouponBindingBase extends e8_2 {

    public final TabLayout couponTabLayout;
    public final ViewPager2 couponVp;
    /**
     * The included layout's own binding object, not a view; it is stored as given, with no null
     * check.
     */
    public final CouponTabBinding couponInclude;

    protected CouponBindingBase(Object bindingComponent, View root, TabLayout couponTabLayout, ViewPager2 couponVp, CouponTabBinding couponInclude) {
        super(root, 1, bindingComponent);
        this.couponTabLayout = couponTabLayout;
        this.couponVp = couponVp;
        this.couponInclude = couponInclude;
    }
}
