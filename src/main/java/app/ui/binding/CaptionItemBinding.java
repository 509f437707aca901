/*
 * Binds a layout holding one caption TextView with no variables and no observed fields, so all it
 * tracks is one dirty bit: invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class CaptionItemBinding extends CaptionBaseBinding {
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
      // Reports every variable id as handled while storing nothing.
      return true;
   }

   public CaptionItemBinding(Object component, View view, TextView captionView) {
      super(component, view, captionView);
   }
}
