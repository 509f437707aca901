package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUtils;
import chat.beltevik.videocall.R;

public final class MyCouponBinding extends TextBindingBase4 {

  public static final androidx.databinding.e8_2.bs sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public long dirtyFlags = -1L;

  static {
    // Size 3 matches the count 3 passed in the public constructor.
    sIncludes = new androidx.databinding.e8_2.bs(3);
    String[] layouts = {AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_fr)agm*ent+_ta,b_m-y_c.oup/on_0ite1m_527333805426")};
    // The coupon item layout is included into the root view at binding index 1
    sIncludes.b5(0, new int[] {1}
        , new int[] {R.layout.extract_include_fragment_tab_my_coupon_item_573380526}
        , layouts);
    // Index 0 is the root and index 1 the included coupon item, so the list takes 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.couponRv, 2);
  }

  public MyCouponBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, androidx.databinding.e8_2.e8(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MyCouponBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (CouponItemBinding) bindings[1]
      );
    RecyclerView couponList = (RecyclerView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The included binding is linked back only when present. bz, fP, a7 and kt call it with no
    // null check, so it must exist.
    androidx.databinding.e8_2 included = this.titleBinding;
    if (included != null) {
      included.iS = this;
    }
    root.setTag(R.id.dataBinding, this);
    bz();
  }

  /**
   * Sets only bit 0x2, apart from bit 0x1 that ha sets. The included binding gets bz too, because
   * fP reports its state as well.
   */
  @Override
  public final void bz() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    titleBinding.bz();
    j1();
  }

  /**
   * Pending when this binding's own flags are non-zero or when the included binding reports
   * pending.
   */
  @Override
  public final boolean fP() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (titleBinding.fP()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean iS(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean ha(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Only local field 0, the included item, is handled. Of its changes, only field id 0 sets bit
    // 0x1.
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

  /**
   * Clears the flags without applying them, then calls bs on the included binding.
   */
  @Override
  public final void a7() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    this.titleBinding.bs();
  }

  /**
   * The included binding gets the same lifecycle owner.
   */
  @Override
  public final void kt(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.kt(lifecycleOwner);
    this.titleBinding.kt(lifecycleOwner);
  }
}
