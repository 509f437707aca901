/*
 * Renders a BagPropertyItem's wearing value and new-resource flag into one TextView via
 * WearingHelper.setWearing(). The constructor maps the root's views, tags the root with this
 * binding and invalidates it. After that, setItem(), field changes on the item and invalidateAll()
 * each set a dirty bit, and executeBindings() reapplies both values when any bit in mask 29 is
 * set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import helper.WearingHelper;
import app.bag.BagItem;

public final class BagWearingBinding extends AbstractBagItemBinding {
   /**
    * All bits set until the constructor's invalidateAll() replaces them with 16.
    */
   public long dirtyFlags = -1L;
   public final TextView mboundView0;

   public BagWearingBinding(View root, DataBindingComponent bindingComponent) {
      // 1 is the count of observed local fields, matching the item that setItem() registers at
      // slot 0.
      super(root, 1, bindingComponent);
      // Maps the single bound view of the root into the array, and index 0 becomes mboundView0.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
      this.mboundView0 = (TextView) bindings[0];
      this.mboundView0.setTag(null);
      // Lets data binding find this binding again from the root view.
      root.setTag(R.id.dataBinding, this);
      // Comes last because invalidateAll() marks everything dirty and calls requestRebind() on a fully assigned binding.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BagPropertyItem item = this.item;
      // Mask 29 = 1 | 4 | 8 | 16: a new item or whole-object change, field 14, field 27, or a full
      // rebind.
      long changed = flags & 29L;
      int wearing;
      boolean newRes;
      if (changed != 0L && item != null) {
         wearing = item.getWearing();
         newRes = item.getNewRes();
      } else {
         // A null item falls back to wearing 0 and newRes false, so setItem(null) ends in
         // setWearing(0, mboundView0, false).
         wearing = 0;
         newRes = false;
      }
      if (changed != 0L) {
         WearingHelper.setWearing(wearing, this.mboundView0, newRes);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 16L;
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
      if (localFieldId != 0) {
         return false;
      }
      BagPropertyItem changedItem = (BagPropertyItem) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
      } else if (fieldId == 14) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
      } else {
         // Field ids other than 0, 14 and 27 return false and schedule no rebind.
         if (fieldId != 27) {
            return false;
         }
         synchronized (this) {
            this.dirtyFlags |= 8L;
         }
      }
      return true;
   }

   @Override
   public final void setHandler(BagItem handler) {
   }

   @Override
   public final void setItem(BagPropertyItem item) {
      this.updateRegistration(0, item);
      this.item = item;
      synchronized (this) {
         // Bit 1 makes the next executeBindings() reread wearing and newRes.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      if (6 == variableId) {
         this.setItem((BagPropertyItem) value);
      } else if (1 == variableId) {
         BagItem handler = (BagItem) value;
      } else {
         handled = false;
      }
      return handled;
   }
}
