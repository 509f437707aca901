package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Leaf include binding that maps one ImageView but keeps no field for it; only the ImageView's tag
 * is cleared.
 */
public final class ImageHolderBinding extends IncludeBaseBinding {
   public long dirtyFlags = -1L;

   public ImageHolderBinding(View view, DataBindingComponent component) {
      this(view, component, ViewDataBinding.mapBindings(component, view, 1, null, null));
   }

   // The child views are mapped before the superclass constructor runs.
   private ImageHolderBinding(View view, DataBindingComponent component, Object[] bindings) {
      // Passes 0 for fieldCount, which matches ha always returning false.
      super(view, 0, component);
      ((ImageView)bindings[0]).setTag(null);
      // bindings[0] must be an ImageView, or the cast on the line above throws. The root is tagged
      // before invalidateAll() runs.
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
         // 1 is the only dirty state. fP stays true until a7 resets it to 0.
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
