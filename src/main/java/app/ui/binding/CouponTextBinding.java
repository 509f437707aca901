/*
 * Shows a coupon's name in the text view and colours it by the MyBagCouponItem's selectable flag.
 * setCoupon() sets bit 1, setState() sets bit 2 and invalidateAll() sets bit 4. executeBindings()
 * updates the text for bits 1 or 4 and the colour for bits 2 or 4, so each setter touches only its
 * own part of the view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import app.bag.MyBagCouponItem;
import app.ui.adapters.BindingTextAdapter;

public final class CouponTextBinding extends AbstractCouponInfoBinding {
   public long dirtyFlags;

   public CouponTextBinding(Object bindingComponent, View root, TextView text) {
      super(bindingComponent, root, text);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      CouponInfo couponInfo = this.couponInfo;
      MyBagCouponItem state = this.state;
      // A null couponInfo gives a null name, which is still passed to setText() when bit 1 or 4 is
      // set.
      String couponName = (flags & 5L) != 0L && couponInfo != null ? couponInfo.getCouponName() : null;
      long stateChanged = flags & 6L;
      boolean selectable = false;
      int textColor = 0;
      if (stateChanged != 0L) {
         if (state != null) {
            selectable = state.selectable;
         }
         if (stateChanged != 0L) {
            flags |= selectable ? 16L : 8L;
         }
         // A selectable state uses R.color.black and anything else uses R.color.color_B6B7BC; a
         // null state counts as not selectable.
         textColor = ViewDataBinding.getColorFromResource(this.text, selectable ? R.color.black : R.color.color_B6B7BC);
      }
      if ((flags & 5L) != 0L) {
         BindingTextAdapter.setText(this.text, couponName);
      }
      if ((flags & 6L) != 0L) {
         this.text.setTextColor(textColor);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Neither value is observed, so changes inside them need the setters or invalidateAll() to
      // show.
      return false;
   }

   @Override
   public final void setCoupon(CouponInfo coupon) {
      this.couponInfo = coupon;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      // 6 and 1 are the same ids that setVariable() routes to setCoupon() and setState().
      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public final void setState(MyBagCouponItem state) {
      this.state = state;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Any id other than 6 or 1 returns false.
      if (6 == variableId) {
         this.setCoupon((CouponInfo) value);
      } else if (1 == variableId) {
         this.setState((MyBagCouponItem) value);
      } else {
         handled = false;
      }
      return handled;
   }
}
