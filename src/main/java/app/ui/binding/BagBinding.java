package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;

import chat.streammet.videocall.R;

import text.StringDecoder;

/**
 * This layout has no variables. A7 only clears the flags and drives the three includes.
 */
public final class BagBinding extends BaseBinding {
  public static final e8_2.bs INCLUDES;

  public static final SparseIntArray VIEW_IDS;

  static {
    // Eight slots: 0 root, 1 contentLayout, 2 to 4 includes, 5 to 7 views from VIEW_IDS.
    INCLUDES = new e8_2.bs(8);
    String[] _includes0 = {
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_m-y_b.ag_/1620214179921"),
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_m-y_b.ag_/2080290161721")};
          // The includes in slots 2 and 3 belong to slot 0, and the include in slot 4 belongs to
          // slot 1. Each layout lines up with the slot at the same index.
          INCLUDES.b5(0, new int[] {2,3}, new int[] {R.layout.extract_include_fragment_tab_my_bag_1622147991,R.layout.extract_include_fragment_tab_my_bag_2082906171}, _includes0);
    String[] _includes1 = {
        StringDecoder.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_m-y_b.ag_/1340776100820")};
          INCLUDES.b5(1, new int[] {4}, new int[] {R.layout.extract_include_fragment_tab_my_bag_1347760080}, _includes1);
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.bagEmptyTv, 5);
    VIEW_IDS.put(R.id.bagEffTimeTipsTv, 6);
    VIEW_IDS.put(R.id.useItBtn, 7);
  }

  public BagBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, e8_2.e8(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
  }

  private BagBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The casts must match the layouts registered in INCLUDES: slot 2 is the button, 3 the tip, 4
    // the item.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (BagItemBinding) bindings[4], (BagTipBinding) bindings[3], (BagButtonBinding) bindings[2]);
    this.contentLayout.setTag(null);
    if (this.contentView != null) {
      ((BagItemBinding) this.contentView).iS = this;
    }
    if (this.footerBinding != null) {
      ((BagTipBinding) this.footerBinding).iS = this;
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.frameBinding != null) {
      ((BagButtonBinding) this.frameBinding).iS = this;
    }
    root.setTag(R.id.dataBinding, this);
    bz();
  }

  @Override
  public final void a7() {
    // There are no variables, so clearing the flags is the whole pass for this binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ((BagButtonBinding) frameBinding).bs();
    ((BagTipBinding) footerBinding).bs();
    ((BagItemBinding) contentView).bs();
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  @Override
  public final void bz() {
    synchronized(this) {
        // 0x8 lies above the bits 0x1 to 0x4 that ha raises, so fP reports pending work straight
        // after a reset.
        mDirtyFlags = 0x8L;
    }
      ((BagButtonBinding) frameBinding).bz();
      ((BagTipBinding) footerBinding).bz();
      ((BagItemBinding) contentView).bz();
    j1();
  }

  @Override
  public final boolean fP() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (((BagButtonBinding) this.frameBinding).fP()) {
        return true;
    }
    if (((BagTipBinding) this.footerBinding).fP()) {
        return true;
    }
    if (((BagItemBinding) this.contentView).fP()) {
        return true;
    }
    return false;
  }
  @Override
  public final boolean iS(int variableId, Object variable)  {
      return true;
  }

  @Override
  public final void kt(LifecycleOwner lifecycleOwner) {
    super.kt(lifecycleOwner);
    ((BagButtonBinding) this.frameBinding).kt(lifecycleOwner);
    ((BagTipBinding) this.footerBinding).kt(lifecycleOwner);
    ((BagItemBinding) this.contentView).kt(lifecycleOwner);
  }
  @Override
  public final boolean ha(int localFieldId, int fieldId, Object object) {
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
