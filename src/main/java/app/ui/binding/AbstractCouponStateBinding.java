package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import app.bag.MyBagCouponItem;

/**
 * Keeps both the MyBagCouponItem state and CouponInfo for a subclass to bind onto one TextView.
 */
public abstract class AbstractCouponStateBinding extends ViewDataBinding {
   public MyBagCouponItem state;
   public CouponInfo couponInfo;
   public final TextView text;
   /** {@link #text} under the name CouponBinding reads. */
   public final TextView textView;

   public AbstractCouponStateBinding(Object bindingComponent, View root, TextView text) {
      super(bindingComponent, root, 0);
      this.text = text;
      this.textView = this.text;
   }

   // Hand on to CouponBinding's setters (it implements only those).
   public void setCoupon(CouponInfo coupon) {
      setCouponInfo(coupon);
   }

   public void setState(MyBagCouponItem state) {
      setCouponState(state);
   }

   // CouponBinding, the one binding built on this base, keeps its state and coupon under the
   // names below and is set through setCouponState/setCouponInfo.
   public MyBagCouponItem mCouponState;
   public CouponInfo mCouponInfo;

   public abstract void setCouponState(MyBagCouponItem couponState);

   public abstract void setCouponInfo(CouponInfo couponInfo);

   /** {@link #setCoupon} under the name MyBagCouponBinding calls. */
   public void setValue(CouponInfo value) {
      setCoupon(value);
   }

   /** {@link #setState} under the name MyBagCouponBinding calls. */
   public void setHandler(MyBagCouponItem handler) {
      setState(handler);
   }
}
