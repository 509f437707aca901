/*
 * Binds a layout where a NestedScrollView at slot 0 contains one include at slot 1, whose binding
 * becomes contentBinding. The constructor maps both slots, links the include to this binding,
 * registers itself on the root and schedules a first rebind. Dirty bit 2 marks a full invalidation
 * and bit 1 a change the include reports; invalidation, the lifecycle owner and execution all pass
 * on to the include.
 */
package app.ui.binding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

public final class VipCardBinding3 extends IncludeScrollBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
   public long dirtyFlags = -1L;

   static {
      String[] layouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_ac)tiv*ity+_vi,p_c-ard._21/849077619")};
      sIncludes.setIncludes(0, layouts, new int[]{1}, new int[]{R.layout.extract_include_activity_vip_card_218497769});
   }

   public VipCardBinding3(View view, DataBindingComponent component) {
      // Slot 0 must be a NestedScrollView and slot 1 a ProfileBaseBinding2, or the casts in the
      // private constructor throw.
      this(view, component, ViewDataBinding.mapBindings(component, view, 2, sIncludes, null));
   }

   // The child views are mapped before the superclass constructor runs.
   private VipCardBinding3(View view, DataBindingComponent component, Object[] bindings) {
      super(component, view, (ProfileBaseBinding2)bindings[1], (NestedScrollView)bindings[0]);
      ViewDataBinding included = this.contentBinding;
      if(included != null) {
         // Linking makes the include's rebind requests go through this binding.
         setContainedBinding(included);
      }

      // Both tags are set before invalidateAll() runs, so it runs last, after every field is assigned.
      this.scrollView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }

      // The include's pending bindings run right after this binding clears its flags.
      executeBindingsOn(this.contentBinding);
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }

      this.contentBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.contentBinding.hasPendingBindings()) {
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

      ProfileBaseBinding2 binding = (ProfileBaseBinding2)value;
      // Example: after invalidateAll the flags are 2; fieldId 0 with changeId 0 raises them to 3
      // and returns true, and any other ids return false.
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
      this.contentBinding.setLifecycleOwner(owner);
   }
}
