/*
 * Binds a layout by handing its RecyclerView to the ProfileListBinding constructor; no variables
 * or observed fields exist, so the binding only keeps a dirty bit that invalidateAll sets before
 * scheduling a rebind and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends ProfileListBinding {
   /**
    * Set to 1 by invalidateAll and back to 0 by executeBindings, always under the binding's lock.
    */
   public long dirtyFlags;

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object value, int changeId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   public RecyclerItemBinding(Object component, View view, RecyclerView recyclerView) {
      super(component, view, recyclerView);
   }
}
