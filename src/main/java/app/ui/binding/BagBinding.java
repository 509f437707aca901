/*
 * Binds a bag screen whose layout holds three included child bindings and three views found by id.
 * It has no view expressions of its own, so each rebind just clears its dirty bits and runs the
 * three children. The constructors find the views with mapBindings, pass them to BaseBinding,
 * adopt each child with setContainedBinding and schedule a first full bind. invalidateAll,
 * hasPendingBindings and setLifecycleOwner reach the same three children, so adding an include
 * means changing all of them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.streammet.videocall.R;

import text.StringDecoder;

public final class BagBinding extends BaseBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Eight slots: 0 is the root, 1 the content layout, 2 to 4 the includes and 5 to 7 the views
    // listed in VIEW_IDS.
    INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    String[] _includes0 = {
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_m-y_b.ag_/1620214179921"),
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_m-y_b.ag_/2080290161721")};
          // Includes tagged under layout index 0 land in slots 2 and 3, pairing tags, slots and
          // layout ids by position, so the three arrays must keep the same length and order.
          INCLUDES.setIncludes(0, _includes0, new int[] {2,3}, new int[] {R.layout.extract_include_fragment_tab_my_bag_1622147991,R.layout.extract_include_fragment_tab_my_bag_2082906171});
    String[] _includes1 = {
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_m-y_b.ag_/1340776100820")};
          INCLUDES.setIncludes(1, _includes1, new int[] {4}, new int[] {R.layout.extract_include_fragment_tab_my_bag_1347760080});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.bagEmptyTv, 5);
    VIEW_IDS.put(R.id.bagEffTimeTipsTv, 6);
    VIEW_IDS.put(R.id.useItBtn, 7);
  }

  public BagBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private BagBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts follow the slot table: 1 is contentLayout, 4 contentView, 3 footerBinding and 2
    // frameBinding.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (BagItemBinding) bindings[4], (BagTipBinding) bindings[3], (BagButtonBinding) bindings[2]);
    this.contentLayout.setTag(null);
    if (this.contentView != null) {
      setContainedBinding(this.contentView);
    }
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.frameBinding != null) {
      setContainedBinding(this.frameBinding);
    }
    // Lets library lookups from the root view return this binding.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags under the lock lets a change that arrives during the pass set a fresh
      // bit and schedule another rebind.
      mDirtyFlags = 0;
    }
    executeBindingsOn(frameBinding);
    executeBindingsOn(footerBinding);
    executeBindingsOn(contentView);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit above the field bits 0x1, 0x2 and 0x4 that onFieldChange sets. The
        // children are invalidated one by one because this mask does not cover their state.
        mDirtyFlags = 0x8L;
    }
      frameBinding.invalidateAll();
      footerBinding.invalidateAll();
      contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.frameBinding.hasPendingBindings()) {
        return true;
    }
    if (this.footerBinding.hasPendingBindings()) {
        return true;
    }
    if (this.contentView.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.frameBinding.setLifecycleOwner(lifecycleOwner);
    this.footerBinding.setLifecycleOwner(lifecycleOwner);
    this.contentView.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 map to bits 0x1, 0x2 and 0x4, but only for fieldId 0, the id for
    // a change to the whole observable. Any other field or local id returns false, so no rebind is
    // scheduled.
    switch (localFieldId) {
      case 0 :
        return setEmptyFlag(fieldId);
      case 1 :
        return setBagFlag(fieldId);
      case 2 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean setEmptyFlag(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  public final boolean setBagFlag(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
}
