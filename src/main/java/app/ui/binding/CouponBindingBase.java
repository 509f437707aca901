package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of MyCouponBinding2: the views its layout maps.
 */
public abstract class CouponBindingBase extends ViewDataBinding {

    public final TabLayout couponTabLayout;
    public final ViewPager2 couponVp;
    public final CouponTabBinding couponInclude;

    protected CouponBindingBase(Object bindingComponent, View root, TabLayout couponTabLayout, ViewPager2 couponVp, CouponTabBinding couponInclude) {
        super(bindingComponent, root, 1);
        this.couponTabLayout = couponTabLayout;
        this.couponVp = couponVp;
        this.couponInclude = couponInclude;
    }
}
