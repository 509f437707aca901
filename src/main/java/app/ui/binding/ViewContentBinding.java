/*
 * Binds a layout with one plain View held as dividerView by ViewBaseBinding3; with no variables or
 * observed fields, its only state is a dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package app.ui.binding;

import android.view.View;

public final class ViewContentBinding extends ViewBaseBinding3 {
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
      // Returns true for every id without storing the value.
      return true;
   }

   public ViewContentBinding(Object component, View view, View dividerView) {
      super(component, view, dividerView);
   }
}
