/*
 * Binds a layout whose single mapped view is a TextView, stored as labelView by TextBaseBinding4.
 * The constructor maps the tree, clears the mapping tag on the label, tags the root with this
 * binding and invalidates, so the first rebind is scheduled; after that one dirty bit is all that
 * changes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

public final class PriceItemBinding extends TextBaseBinding4 {
   /**
    * Starts at -1 but the constructor's invalidateAll sets it to 1 at once.
    */
   public long dirtyFlags = -1L;

   public PriceItemBinding(View view, DataBindingComponent component) {
      super(component, view, (TextView)ViewDataBinding.mapBindings(component, view, 1, null, null)[0]);
      this.labelView.setTag(null);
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
