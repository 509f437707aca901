/*
 * Binding over ToolbarBinding that forwards its TextView unchanged and tracks one dirty long under
 * the instance lock. bz stores 1 and then calls j1, a7 stores 0, and fP reports any nonzero value;
 * ha returns false and iS true whatever they receive.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public final class FragmentItemBinding extends ToolbarBinding {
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

      // j1 is called after the synchronized block ends, so it runs without this binding's monitor
      // held.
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

   public FragmentItemBinding(Object component, View view, TextView textView) {
      super(component, view, textView);
   }
}
