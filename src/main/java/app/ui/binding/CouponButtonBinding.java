/*
 * Turns a MyBagCouponItem's selectable flag into the text view's enabled state. Only setState()
 * feeds it: it stores the state, sets bit 2 and requests a rebind, and executeBindings() then
 * applies the flag. Nothing is registered for observation, so later changes inside the state
 * object need another setState() or invalidateAll() to show.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.repository.repo.coupon.CouponInfo;
import app.bag.MyBagCouponItem;

/**
 * Enables the text view only when the bound MyBagCouponItem is selectable.
 */
public final class CouponButtonBinding extends AbstractCouponTextBinding {
   public long dirtyFlags;

   public CouponButtonBinding(Object bindingComponent, View root, TextView text) {
      super(bindingComponent, root, text);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      MyBagCouponItem state = this.state;
      // Mask 6 = 2 | 4: state set through setState() or a full rebind from invalidateAll().
      long changed = flags & 6L;
      // A null state binds as false, so setState(null) disables the text view on the next pass.
      boolean selectable = changed != 0L && state != null ? state.selectable : false;
      if (changed != 0L) {
         this.text.setEnabled(selectable);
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
      // No local fields are registered, so there is nothing to react to.
      return false;
   }

   @Override
   public final void setCoupon(CouponInfo coupon) {
   }

   @Override
   public final void setState(MyBagCouponItem state) {
      this.state = state;
      synchronized (this) {
         // Bit 2 makes the next executeBindings() reapply selectable.
         this.dirtyFlags |= 2L;
      }
      // 1 matches the id that setVariable() routes to setState().
      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Id 6 is accepted without storing the coupon, id 1 goes to setState(), and other ids return
      // false.
      if (6 == variableId) {
         CouponInfo coupon = (CouponInfo) value;
      } else if (1 == variableId) {
         this.setState((MyBagCouponItem) value);
      } else {
         handled = false;
      }
      return handled;
   }
}
