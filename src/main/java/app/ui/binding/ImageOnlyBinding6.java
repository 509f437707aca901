/*
 * Data-free binding over one ImageView; its dirty flag only records that invalidateAll() asked for
 * a rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

/**
 * No variables or watched fields: bit 1 from invalidateAll() is the only dirty state, and executeBindings() just clears
 * it.
 */
public final class ImageOnlyBinding6 extends AbstractImageBinding3 {
   public long dirtyFlags;

   public ImageOnlyBinding6(Object bindingComponent, View root, ImageView image) {
      super(bindingComponent, root, image);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Zeroing the flag is the entire binding pass, and no view is touched.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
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
      // No observables are registered, so field changes never mark this binding dirty.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Returns true for any id without storing the value.
      return true;
   }
}
