/*
 * Binds a layout whose only mapped view is a TextView, kept as titleView by TitleBaseBinding2.
 * Construction maps the view tree, drops the mapping tag from the title, registers this binding on
 * the root and invalidates it, scheduling the first rebind; the one dirty bit is the rest of the
 * state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class TitleItemBinding extends TitleBaseBinding2 {
   public long dirtyFlags = -1L;

   public TitleItemBinding(View view, DataBindingComponent component) {
      // Slot 0 must be a TextView, or the cast throws before any field is set.
      super(component, view, (TextView)ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
      this.titleView.setTag(null);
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
