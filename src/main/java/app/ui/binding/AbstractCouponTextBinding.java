package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import app.bag.MyBagCouponItem;

/**
 * Base for coupon text bindings that keep only the MyBagCouponItem state next to one TextView;
 * setCoupon has no field here.
 */
public abstract class AbstractCouponTextBinding extends ViewDataBinding {
   public MyBagCouponItem state;
   public final TextView text;

   public AbstractCouponTextBinding(Object bindingComponent, View root, TextView text) {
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
