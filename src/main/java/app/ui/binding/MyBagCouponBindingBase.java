package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bag.MyBagCouponItem;
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;

/**
 * Base of MyBagCouponBinding: the coupon row views and its three includes. value is the coupon,
 * contentView the model behind its clicks.
 */
public abstract class MyBagCouponBindingBase extends ViewDataBinding {

    public final TextView HeaderView;
    public final ImageView IconView;
    public final AbstractCouponInfoBinding InfoBinding;
    public final TextView ContentView;
    public final AbstractCouponTextBinding DecorBinding;
    public final AbstractCouponStateBinding OverlayBinding;

    /** Set through setVariable. */
    protected CouponInfo value;

    /** Set through setContentView. */
    protected MyBagCouponItem contentView;

    protected MyBagCouponBindingBase(Object bindingComponent, View root, TextView HeaderView, ImageView IconView, AbstractCouponInfoBinding InfoBinding, TextView ContentView, AbstractCouponTextBinding DecorBinding, AbstractCouponStateBinding OverlayBinding) {
        super(bindingComponent, root, 3);
        this.HeaderView = HeaderView;
        this.IconView = IconView;
        this.InfoBinding = InfoBinding;
        this.ContentView = ContentView;
        this.DecorBinding = DecorBinding;
        this.OverlayBinding = OverlayBinding;
    }
}
