/*
 * Reflects a BagPropertyItem's isSelect() as the enabled state of itemView. setItem() and
 * onFieldChange() only set dirty bits and request a rebind, and executeBindings() later reads the
 * item and applies the value, so the view changes on the rebind pass rather than inside the
 * setter.
 */
package app.ui.binding;

import android.view.View;

import app.ui.adapters.BindingAdapters;
import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import app.bag.BagItem;

public final class BagItemCheckBinding extends AbstractBagCheckBinding {
   public long dirtyFlags;

   public BagItemCheckBinding(Object bindingComponent, View root, View itemView) {
      super(bindingComponent, root, itemView);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Taking and zeroing the flags under one lock keeps any bit that is set while bindings
         // run for the next pass.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BagPropertyItem item = this.item;
      // Mask 13 = 1 | 4 | 8: item replaced, item field 21 changed, or full rebind from invalidateAll().
      long changed = flags & 13L;
      // A null item binds as not selected, so setItem(null) leads to setEnabledState(itemView,
      // false).
      boolean selected = changed != 0L && item != null ? item.isSelect() : false;
      if (changed != 0L) {
         BindingAdapters.setEnabledState(this.itemView, selected);
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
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
      // Field id 0 marks bit 1 like a new item, and field 21 marks bit 4; any other field returns
      // false and schedules nothing.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
      } else {
         if (fieldId != 21) {
            return false;
         }
         synchronized (this) {
            this.dirtyFlags |= 4L;
         }
      }
      return true;
   }

   @Override
   public final void setHandler(BagItem handler) {
   }

   @Override
   public final void setItem(BagPropertyItem item) {
      // Moves the observer at local slot 0 to the new item, so changes on the old item stop
      // marking this binding dirty.
      this.updateRegistration(0, item);
      this.item = item;
      synchronized (this) {
         // Bit 1 makes the next executeBindings() reread isSelect().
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
