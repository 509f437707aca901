/*
 * Binding over LabelBaseBinding2 whose dirty state is one long accessed under synchronized(this).
 * bz sets 1 and then calls j1 outside the lock, a7 resets it to 0, and fP is true for any nonzero
 * value; ha returns false and iS true for any input.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class LabelItemBinding extends LabelBaseBinding2 {
   /**
    * Default 0 means fP is false until bz is first called.
    */
   public long dirtyFlags;

   @Override
   public final void a7() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void bz() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.j1();
   }

   @Override
   public final boolean fP() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean ha(int fieldId, int changeId, Object value) {
      return false;
   }

   @Override
   public final boolean iS(int variableId, Object value) {
      return true;
   }

   public LabelItemBinding(Object component, View view, TextView labelView) {
      super(component, view, labelView);
   }
}
