package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import app.bag.MyBagCouponItem;

/**
 * Keeps both the MyBagCouponItem state and CouponInfo; CouponTextBinding sets them from setState() and
 * setCoupon().
 */
public abstract class AbstractCouponInfoBinding extends ViewDataBinding {
   public MyBagCouponItem state;
   public CouponInfo couponInfo;
   public final TextView text;

   public AbstractCouponInfoBinding(Object bindingComponent, View root, TextView text) {
      super(bindingComponent, root, 0);
      this.text = text;
   }

   public abstract void setCoupon(CouponInfo coupon);

   public abstract void setState(MyBagCouponItem state);

   /** {@link #setCoupon} under the name MyBagCouponBinding calls. */
   public void setValue(CouponInfo value) {
      setCoupon(value);
   }

   /** {@link #setState} under the name MyBagCouponBinding calls. */
   public void setHandler(MyBagCouponItem handler) {
      setState(handler);
   }
}
