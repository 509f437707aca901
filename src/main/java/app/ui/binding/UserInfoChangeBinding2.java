/*
 * Binds a user-info edit layout whose content is one included user-info layout inside a scroll
 * view, on top of the header view fields of its base class. The binding keeps no variables of its
 * own. executeBindings only clears mDirtyFlags and runs the include's pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to that include.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;

import text.StringDecoder;

public final class UserInfoChangeBinding2 extends ItemUserHeaderBinding {
  public static final ViewDataBinding.IncludedLayouts INCLUDE_STATES =
      new ViewDataBinding.IncludedLayouts(5);
  public static final SparseIntArray sparseIds;

  static {
    String[] tags = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_us,er_-inf.o_c/han0ge_133223103933")};
    // The include sits inside the LinearLayout in slot 1 and is bound into slot 2.
    INCLUDE_STATES.setIncludes(1,
        tags,
        new int[]{2},
        new int[] {R.layout.extract_include_fragment_user_info_change_332310933});
    sparseIds = new SparseIntArray();
    // These two untagged views are found by id: the scroll view goes to slot 3, and fr_edit to
    // slot 4, which becomes the base class's frEdit.
    sparseIds.put(R.id.invite_friend_root_scroll_view, 3);
    sparseIds.put(R.id.fr_edit, 4);
  }

  public UserInfoChangeBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDE_STATES, sparseIds));
  }
  private UserInfoChangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor reads the include's inner views, so slot 2 must hold a bound include.
    super(bindingComponent, root, (UserInfoChangeBinding) bindings[2]
      , (FrameLayout) bindings[4]
      );
    NestedScrollView inviteFriendRootScrollView = (NestedScrollView) bindings[3];
    if (this.includeUserInfo != null) {
      setContainedBinding(this.includeUserInfo);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(includeUserInfo);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means invalidate all; the include is invalidated too, so it rebinds all of its own
      // views.
      mDirtyFlags = 2L;
    }
    includeUserInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (includeUserInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    UserInfoChangeBinding userInfo = (UserInfoChangeBinding) object;
    // Only a change of the include itself (local field 0 with field id 0) sets bit 0x1, and it is
    // reported as a change so that a rebind is requested.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as set without storing anything.
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeUserInfo.setLifecycleOwner(lifecycleOwner);
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): includeUserInfo
    flag 1 (0x2L): invalidate all
  flag mapping end*/
}
