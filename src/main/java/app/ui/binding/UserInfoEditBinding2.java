/*
 * Binds a user-info edit page built from six included layouts: three directly under the root
 * LinearLayout and three inside the content ConstraintLayout. The constructor maps eleven slots,
 * hands the includes and views to the base class, links each include as a child and schedules the
 * first bind. Each include has its own bit in mDirtyFlags, which onFieldChange sets when that
 * include reports a change. executeBindings clears all bits and runs each include's pending
 * bindings; invalidateAll, hasPendingBindings and setLifecycleOwner visit all six the same way.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;

import text.StringDecoder;

public final class UserInfoEditBinding2 extends RecyclerListBinding4 {
  public static final ViewDataBinding.IncludedLayouts VIEW_STATES =
      new ViewDataBinding.IncludedLayouts(11);
  public static final SparseIntArray sparseIds;

  static {
    String[] tags = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_e/dit0_1511632131363"),
        StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_e/dit0_1011112156389"),
        StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_e/dit0_291003203238")};
    // Includes inside the root (slot 0) are bound into slots 2, 6 and 7, pairing each tag in order
    // with its layout.
    VIEW_STATES.setIncludes(0,
        tags,
        new int[]{2, 6, 7},
        new int[] {R.layout.extract_include_fragment_user_info_edit_1516313163, R.layout.extract_include_fragment_user_info_edit_1011115689, R.layout.extract_include_fragment_user_info_edit_290030328});
    String[] tags1 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_e/dit0_2012832433367"),
        StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_e/dit0_691008272339"),
        StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_e/dit0_1910742284366")};
    // Includes inside the content layout in slot 1 are bound into slots 3, 4 and 5.
    VIEW_STATES.setIncludes(1,
        tags1,
        new int[]{3, 4, 5},
        new int[] {R.layout.extract_include_fragment_user_info_edit_2028343367, R.layout.extract_include_fragment_user_info_edit_690087239, R.layout.extract_include_fragment_user_info_edit_1907428466});
    sparseIds = new SparseIntArray();
    // Views without a binding tag are found by id and fill slots 8 to 10.
    sparseIds.put(R.id.tvVideoGalleryTitle, 8);
    sparseIds.put(R.id.tvVideoTitle, 9);
    sparseIds.put(R.id.view_live_stub, 10);
  }

  public UserInfoEditBinding2(View root, DataBindingComponent bindingComponent) {
    // Slot layout: 0 is the root LinearLayout, 1 the content ConstraintLayout, 2 to 7 the six
    // includes, and 8 to 10 the two titles and the live stub view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, VIEW_STATES, sparseIds));
  }
  private UserInfoEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These casts fix which slot feeds which base field; if the layout's include order changes and
    // these indices do not, a ClassCastException is thrown here.
    super(bindingComponent, root, (TextIncludeBinding) bindings[6]
      , (ImageViewBinding4) bindings[4]
      , (UserInfoEditBinding) bindings[2]
      , (ConstraintLayout) bindings[1]
      , (NoScrollRecyclerBinding) bindings[7]
      , (RecyclerIncludeBinding) bindings[5]
      , (TextViewBinding3) bindings[3]
      , (TextView) bindings[9]
      , (View) bindings[10]
      );
    TextView tvVideoGalleryTitle = (TextView) bindings[8];
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    if (this.footerBinding != null) {
      setContainedBinding(this.footerBinding);
    }
    if (this.toolbarBinding != null) {
      setContainedBinding(this.toolbarBinding);
    }
    ((LinearLayout) bindings[0]).setTag(null);
    this.clContent.setTag(null);
    if (this.emptyBinding != null) {
      setContainedBinding(this.emptyBinding);
    }
    if (this.listBinding != null) {
      setContainedBinding(this.listBinding);
    }
    if (this.itemBinding != null) {
      setContainedBinding(this.itemBinding);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // The flags are cleared before the children rebind. A change reported during that pass sets
    // fresh bits and leads to another pass, instead of being lost.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(itemBinding);
    executeBindingsOn(footerBinding);
    executeBindingsOn(listBinding);
    executeBindingsOn(headerBinding);
    executeBindingsOn(emptyBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 64 is bit 0x40, invalidate all; each include is invalidated as well, so every view on the
      // page is rebound on the next pass.
      mDirtyFlags = 64L;
    }
    toolbarBinding.invalidateAll();
    itemBinding.invalidateAll();
    footerBinding.invalidateAll();
    listBinding.invalidateAll();
    headerBinding.invalidateAll();
    emptyBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true as soon as this binding or any include has work pending, checking the
      // includes in the same order as executeBindings.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (itemBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (listBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (emptyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as set, and nothing is stored.
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    itemBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
    listBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    emptyBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field id tells which include reported: 0 list, 1 header, 2 toolbar, 3 item, 4
    // footer and 5 empty. Each maps to its own bit, from 0x1 up to 0x20; for example, a header
    // change with field id 0 sets 0x2.
    switch (localFieldId) {
      case 0 :
        RecyclerIncludeBinding listObservable = (RecyclerIncludeBinding) object;
        return onChangeListBinding(fieldId);
      case 1 :
        TextIncludeBinding headerObservable = (TextIncludeBinding) object;
        return onChangeHeaderBinding(fieldId);
      case 2 :
        UserInfoEditBinding toolbarObservable = (UserInfoEditBinding) object;
        return onChangeToolbarBinding(fieldId);
      case 3 :
        TextViewBinding3 itemObservable = (TextViewBinding3) object;
        return onChangeItemBinding(fieldId);
      case 4 :
        ImageViewBinding4 footerObservable = (ImageViewBinding4) object;
        return onChangeFooterBinding(fieldId);
      case 5 :
        NoScrollRecyclerBinding emptyObservable = (NoScrollRecyclerBinding) object;
        // The empty include is handled inline with bit 0x20; as in the helpers, only field id 0
        // counts.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x20L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  /**
   * Each helper below sets its one bit only for field id 0 and returns false for any other field
   * id, so those ids cause no rebind.
   */
  public final boolean onChangeListBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeHeaderBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeToolbarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeItemBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeFooterBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): listBinding
    flag 1 (0x2L): headerBinding
    flag 2 (0x4L): toolbarBinding
    flag 3 (0x8L): itemBinding
    flag 4 (0x10L): footerBinding
    flag 5 (0x20L): emptyBinding
    flag 6 (0x40L): invalidate all
  flag mapping end*/
}
