/*
 * Binds an empty-list layout whose body is one included empty-state layout, and forwards an
 * emptyTip string to that body. setVariable and onFieldChange set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings takes and clears those bits, pushes the tip to
 * the body when bit 0x2 or 0x4 is set, and then runs the body's own pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;

import text.StringDecoder;

public final class EmptyListBinding extends TabContentBindingBase {
  public static final ViewDataBinding.IncludedLayouts INCLUDE_STATES =
      new ViewDataBinding.IncludedLayouts(3);
  public static final SparseIntArray sparseIds;

  static {
    String[] tags = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_it)em_*com+mon,_em-pty._li/st_083916252846")};
    // The one include sits in the root (slot 0) and is bound into slot 1 with the listed layout.
    INCLUDE_STATES.setIncludes(0,
        tags,
        new int[]{1},
        new int[] {R.layout.extract_include_item_common_empty_list_839625846});
    sparseIds = new SparseIntArray();
    // emptyIv has no binding tag, so it is found by id and put in slot 2.
    sparseIds.put(R.id.emptyIv, 2);
  }

  public EmptyListBinding(View root, DataBindingComponent bindingComponent) {
    // Three slots: 0 is the root ConstraintLayout, 1 the included body, and 2 the emptyIv image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDE_STATES, sparseIds));
  }
  private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2]
      , (EmptyStateBinding) bindings[1]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    EmptyStateBinding body = (EmptyStateBinding) this.bodyBinding;
    if (body != null) {
      setContainedBinding(body);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 4 is the invalidate-all bit; the body is invalidated too, so all of its views rebind.
      mDirtyFlags = 4L;
    }
    ((EmptyStateBinding) bodyBinding).invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (((EmptyStateBinding) bodyBinding).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Only variable id 6 is accepted. For example, setting it marks 0x2, and the next
    // executeBindings finds 0x2 & 0x6 non-zero and hands the tip to the body.
    if (6 == variableId) {
      this.emptyTip = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(6);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((EmptyStateBinding) bodyBinding).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    EmptyStateBinding body = (EmptyStateBinding) object;
    // A body change with field id 0 marks 0x1. That bit alone does not resend the tip, since 0x1 &
    // 0x6 is 0, but the body still rebinds at the end of executeBindings.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    String emptyTip = (String) this.emptyTip;
    if ((dirtyFlags & 0x6L) != 0L) {
      ((EmptyStateBinding) bodyBinding).setEmptyTip(emptyTip);
    }
    executeBindingsOn(((EmptyStateBinding) bodyBinding));
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): bodyBinding
    flag 1 (0x2L): emptyTip
    flag 2 (0x4L): invalidate all
  flag mapping end*/
}
