/*
 * Binds a dialog layout built from two included layouts, reached as headerBinding and toolbarView,
 * with no variables of its own. Changes reported by the included bindings set bits 0x1 and 0x2,
 * and invalidateAll sets 0x4. executeBindings clears every bit and then always runs both included
 * bindings, so the bits only decide what hasPendingBindings reports; invalidation and lifecycle
 * owner updates go to both children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

import chat.beltevik.videocall.R;

public final class UserInfoCardDialogBinding extends HeaderBindingBase {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  static {
    // Three bound views: slot 0 includes two layouts whose bindings occupy slots 1 and 2.
    includedLayouts = new ViewDataBinding.IncludedLayouts(3);
    includedLayouts.setIncludes(0,
      new String[] {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_1312947215523"), StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_di,alo-g_u.ser/_in0fo_1car2d_936544581510")},
      new int[] {1, 2},
      new int[] {R.layout.extract_include_fragment_dialog_user_info_card_1129721523, R.layout.extract_include_fragment_dialog_user_info_card_965458110});
  }

  public long dirtyFlags;

  public UserInfoCardDialogBinding(@NonNull final Object bindingComponent, @NonNull final View root,
      @NonNull final ImageCardBindingBase parent0, @NonNull final LinearLayout root0, @NonNull final TextHolderBinding parent1) {
    super(bindingComponent, root, parent0, root0, parent1);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
        dirtyFlags = 0x0L;
    }
    // Both children run on every pass, in this order, whatever bits were set.
    executeBindingsOn(headerBinding);
    executeBindingsOn(toolbarView);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    // Invalidating the children too makes the next pass rebuild all three bindings.
    headerBinding.invalidateAll();
    toolbarView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first, then each child in turn.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (toolbarView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    toolbarView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is the TextHolderBinding child and local field 1 the ImageCardBindingBase
      // child; any other id returns false.
      case 0: {
        TextHolderBinding changed = (TextHolderBinding) object;
        return onChangeHeaderBinding(fieldId);
      }
      case 1: {
        return onChangeToolbarView((ImageCardBindingBase) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Only field 0 of the header child counts, setting 0x1; other field ids return false so no
   * rebind is requested.
   */
  public final boolean onChangeHeaderBinding(int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Field 0 of the toolbar child sets 0x2; other field ids are ignored.
   */
  private boolean onChangeToolbarView(ImageCardBindingBase toolbarView, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
}
