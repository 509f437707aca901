/*
 * Binding over ProfileListBinding whose constructor forwards the RecyclerView unchanged. Its one
 * dirty long, guarded by the instance lock, is set to 1 by bz before j1 runs, cleared by a7 and
 * tested for nonzero by fP; ha returns false and iS true for any arguments.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends ProfileListBinding {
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

   public RecyclerItemBinding(Object component, View view, RecyclerView recyclerView) {
      super(component, view, recyclerView);
   }
}
