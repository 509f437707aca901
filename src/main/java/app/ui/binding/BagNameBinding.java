/*
 * Shows the name of a BagPropertyItem's resource item in the text view. setItem() registers the
 * item and sets bit 1, a whole-object change also sets bit 1, and invalidateAll() sets bit 4;
 * executeBindings() rewrites the text whenever either bit is present.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem;
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem;
import app.bag.BagItem;
import app.ui.adapters.BindingTextAdapter;

public final class BagNameBinding extends AbstractBagNameBinding {
   public long dirtyFlags;

   public BagNameBinding(Object bindingComponent, View root, TextView text) {
      super(bindingComponent, root, text);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BagPropertyItem item = this.item;
      // Mask 5 = 1 | 4: a new item, a whole-object change, or a full rebind.
      long changed = flags & 5L;
      String name = null;
      if (changed != 0L) {
         BagResItem resItem;
         // A null item or a null getResItem() leaves name null, and that null is still passed to
         // setText().
         if (item != null) {
            resItem = item.getResItem();
         } else {
            resItem = null;
         }
         if (resItem != null) {
            name = resItem.getName();
         }
      }
      if (changed != 0L) {
         BindingTextAdapter.setText(this.text, name);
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
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      BagPropertyItem changedItem = (BagPropertyItem) object;
      // Only field id 0, the whole-object change, marks the binding dirty; changes to single
      // fields of the item return false and leave the text as it is.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setHandler(BagItem handler) {
   }

   @Override
   public final void setItem(BagPropertyItem item) {
      // Re-registers local field 0 on the new item before storing it.
      this.updateRegistration(0, item);
      this.item = item;
      synchronized (this) {
         // Bit 1 makes the next executeBindings() reread the resource name.
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(6);
      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      boolean handled = true;
      // Id 6 sets the item, id 1 is accepted with no effect, and other ids return false.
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
