/*
 * Binds a layout with one poster ImageView held by PosterBaseBinding; it binds no variables and
 * observes no fields, so it only sets a dirty bit on invalidateAll, clears it in executeBindings
 * and reports it from hasPendingBindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public final class PosterItemBinding extends PosterBaseBinding {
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
      // Nothing is observed, so field changes are always declined.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   public PosterItemBinding(Object component, View view, ImageView posterView) {
      super(component, view, posterView);
   }
}
