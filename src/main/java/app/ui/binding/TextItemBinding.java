/*
 * Binds a layout by handing its single TextView to the TextBaseBinding3 constructor; with no
 * variables or observed fields, the only state is a dirty bit set by invalidateAll and cleared by
 * executeBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class TextItemBinding extends TextBaseBinding3 {
   /**
    * Nonzero means a rebind is pending; it is read and written only under the binding's lock.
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

   public TextItemBinding(Object component, View view, TextView textView) {
      super(component, view, textView);
   }
}
