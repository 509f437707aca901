/*
 * Binds a layout that holds one included title binding and forwards the binding lifecycle to it.
 * Its dirty bits are 2 for a full invalidation and 1 for a change the include reports;
 * invalidation and the lifecycle owner are passed down, executeBindings then runs the include's
 * pending bindings, and hasPendingBindings checks this binding first and the include second.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class PaymentLayoutBinding extends PaymentBaseBinding {
   /**
    * mapBindings tables: three slots, the include inside the view at index 0 fills slot 1, and the
    * view with id tvOriginalPrice takes slot 2.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      String[] layouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_1318622619359")};
      sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.extract_include_activity_payment_layout_1386261959});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tvOriginalPrice, 2);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.titleBinding);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      // Invalidating the include here means one call marks both bindings for the scheduled rebind.
      this.titleBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.titleBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object value, int changeId) {
      boolean changed = false;
      if(fieldId != 0) {
         return false;
      }

      TitleBaseBinding2 binding = (TitleBaseBinding2)value;
      // Example: with flags at 2, fieldId 0 and changeId 0 set them to 3 and return true.
      if(changeId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }

      return changed;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      return true;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.titleBinding.setLifecycleOwner(owner);
   }

   public PaymentLayoutBinding(Object component, View view, LinearLayout containerLayout, TextView priceView, TitleBaseBinding2 titleBinding) {
      super(component, view, containerLayout, priceView, titleBinding);
   }
}
