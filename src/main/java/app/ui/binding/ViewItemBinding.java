/*
 * Binds a layout whose single mapped view is kept as dividerView by ViewOnlyBinding3, with no
 * variables. The constructor maps one slot, clears that view's mapping tag, registers this binding
 * on the root and calls invalidateAll to schedule the first rebind; a single dirty bit is the
 * remaining state.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class ViewItemBinding extends ViewOnlyBinding3 {
   public long dirtyFlags = -1L;

   public ViewItemBinding(View view, DataBindingComponent component) {
      super(component, view, (View)ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
      this.dividerView.setTag(null);
      // Registered on the root so DataBindingUtil.getBinding can find it from the view.
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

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
}
