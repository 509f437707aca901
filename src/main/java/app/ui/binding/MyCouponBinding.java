/*
 * Binds a coupon screen whose root includes one item layout and holds a recycler. Construction
 * maps three slots, registers the included binding as a child and invalidates. Each state method
 * handles dirtyFlags and then forwards to titleBinding. invalidateAll sets 0x2, a child change
 * notice with fieldId 0 sets 0x1, and executeBindings clears the flags and runs the child's
 * pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUtils;
import chat.beltevik.videocall.R;

public final class MyCouponBinding extends TextBindingBase4 {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    // The single layout name is cleaned by AppUtils.stripNoiseChars and pairs with slot 1 and the
    // resource id below.
    String[] layouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_m-y_c.oup/on_0ite1m_527333805426")};
    // The coupon item layout is included into the root view at binding index 1
    sIncludes.setIncludes(0, layouts
        , new int[] {1}
        , new int[] {R.layout.extract_include_fragment_tab_my_coupon_item_573380526});
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is the recycler, found by its id; slot 0 is the root and slot 1 is the include.
    sViewsWithIds.put(R.id.couponRv, 2);
  }

  public MyCouponBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MyCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CouponItemBinding) bindings[1]
      );
    RecyclerView couponList = (RecyclerView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Registering the child routes its change notices to onFieldChange as local field 0.
    androidx.databinding.ViewDataBinding included = this.titleBinding;
    if (included != null) {
      setContainedBinding(included);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    titleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending child keeps this binding pending even when its own flags are zero.
    if (titleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    // Only local field 0, the included item, is watched. Any other id returns false and leaves the
    // flags alone.
    if (localFieldId != 0) {
      return false;
    }
    CouponItemBinding itemBinding = (CouponItemBinding) object;
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(this.titleBinding);
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included binding on the same lifecycle owner as this one.
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
  }
}
