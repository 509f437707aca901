/*
 * Binds a layout that wraps one included binding, itemBinding, and passes the binding lifecycle
 * through to it. Dirty bit 2 marks a full invalidation and bit 1 a change reported by the include;
 * invalidateAll and setLifecycleOwner reach the include too, executeBindings runs the include's
 * pending bindings, and hasPendingBindings is true when either side has work.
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

public final class EmptyLayoutBinding extends EmptyBaseBinding {
   /**
    * Tables in the form ViewDataBinding.mapBindings reads: three slots, with the include inside
    * the view at index 0 going to slot 1 and the view with id tvEmpty to slot 2.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
   public static final SparseIntArray sViewsWithIds;
   public long dirtyFlags;

   static {
      String[] layouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_pa,yme-nt_.lay/out0_811269253237")};
      sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.extract_include_activity_payment_layout_812695327});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.tvEmpty, 2);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      executeBindingsOn(this.itemBinding);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.itemBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.itemBinding.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public final boolean onFieldChange(int fieldId, Object value, int changeId) {
      boolean changed = false;
      // Field 0, the include, is the only observed field.
      if(fieldId != 0) {
         return false;
      }

      NestedBinding123 binding = (NestedBinding123)value;
      // Example: flags 2 become 3 and true is returned; any other changeId returns false with
      // flags unchanged.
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
      this.itemBinding.setLifecycleOwner(owner);
   }

   public EmptyLayoutBinding(Object component, View view, LinearLayout containerLayout, TextView emptyView, NestedBinding123 itemBinding) {
      super(component, view, containerLayout, emptyView, itemBinding);
   }
}
