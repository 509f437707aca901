/*
 * Row model for coupon rows in the bag. It always uses the coupon layout and binds this item to
 * variable 1 and the CouponInfo to variable 6.
 */
package app.bag;

import androidx.databinding.ViewDataBinding;

import app.ui2.ViewBindingAdapter;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyBagCouponItem extends ViewBindingAdapter<CouponInfo> {
    public final boolean selectable;
    /** {@link #selectable} under the name the coupon row binding reads. */
    public final boolean available;
    /**
     * The constructor leaves both callbacks null. Any caller must check them for null before
     * invoking.
     */
    public Function0<Unit> onRefresh;
    public Function1<? super CouponInfo, Unit> onCouponSelected;

    public MyBagCouponItem(boolean selectable) {
        super(null);
        this.selectable = selectable;
        // available is copied from selectable once, at construction. Both are final, so they can
        // never differ.
        this.available = this.selectable;
    }

    @Override
    public final int layoutResId() {
        return R.layout.item_my_bag_coupon;
    }

    @Override
    public final void bindItem(Object item, ViewDataBinding binding) {
        // The row value must be a CouponInfo, or the cast throws ClassCastException.
        CouponInfo bean = (CouponInfo) item;
        binding.setVariable(1, this);
        binding.setVariable(6, bean);
    }
}
